/*
 * Lists the saved articles of one offline resource page by page and opens an article on tap.
 * initView wires the list listeners, creates the Handler and an OfflineDownloadService that uses
 * it, then reads resid and title from the Intent. initData then requests the first page. Each page
 * comes back through the Handler as moreList. showView then replaces or extends arrayList,
 * depending on the refresh and more flags set by the listeners in OfflineInfolist$2 and
 * OfflineInfolist$3. Those listeners and requestData share nowpage.
 */
package com.eldero.android.product.base.offlineDownLoad.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.eldero.android.platform.widget.SingleLayoutListView;
import com.eldero.android.product.R;
import com.eldero.android.product.base.offlineDownLoad.adapter.OfflineInfoAdapters;
import com.eldero.android.product.base.offlineDownLoad.dao.OfflineInfoData;
import com.eldero.android.product.base.offlineDownLoad.model.blf.OfflineDownloadService;
import com.eldero.android.product.base.offlineDownLoad.model.entity.OfflineInfoEntity;
import com.eldero.android.product.base.offlineDownLoad.model.entity.OfflineSelectEntity;
import com.eldero.android.platform.base.BaseSwipeBackActivity;

import java.util.ArrayList;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import com.eldero.android.product.config.BaseConfig;

public class OfflineInfolist extends BaseSwipeBackActivity {
    private OfflineDownloadService offlineDownloadService;
    private OfflineSelectEntity offlineSelectEntity = new OfflineSelectEntity();
    @ViewInject(R.id.top_back_btn)
    private RelativeLayout back;
    @ViewInject(R.id.top_title_txt)
    private TextView top_text;
    @ViewInject(R.id.top_rl)
    private RelativeLayout top_rl;
    @ViewInject(R.id.offline_list)
    private SingleLayoutListView list;
    @ViewInject(R.id.nodata_layout)
    private LinearLayout nodataRl;

    /**
     * arrayList is what the adapter shows; moreList holds only the last page received.
     */
    protected ArrayList<OfflineInfoEntity> arrayList = new ArrayList();
    protected ArrayList<OfflineInfoEntity> moreList = new ArrayList();
    protected OfflineInfoAdapters listsAdapter;
    /**
     * These flags decide how showView uses the next page. Because refresh starts true, the first
     * page is a replacement, and that replacement creates the adapter.
     */
    protected boolean refresh = true;
    protected boolean more = false;
    /**
     * 二级栏目id
     */
    protected String topId = "";
    /**
     * 当前数据所在位置
     */
    protected String orderId = "";
    protected String time = "";
    protected OfflineInfoData offinfodata;
    protected int type = 1;
    /**
     * 页码
     */
    protected int nowpage = 1;
    protected int poi;

    protected String title;

    protected String resid = "";
    /**
     * Created in initView and given to OfflineDownloadService; results reach showView only through
     * its INFO_LIST messages.
     */
    public Handler handler;

    // 注册原生方法实现
    static {
        fixHelper.fixfunc(new int[]{8222, 8223, 8224, 8225, 8226, 8227, 8228, 8229, 8230, 8231, 8232, 8233});
    }

    static SingleLayoutListView access$000(OfflineInfolist activity) {
        return activity.list;
    }

    /** The resource whose articles are listed, and its name. */
    public static final String RESID = "resid";
    public static final String TITLE = "title";

    /**
     * 接收结果
     */
    public native void getResultData(Intent data);

    @Override
    @SuppressLint("HandlerLeak")
    public void initView() {
        findViewById();
        handler = new OfflineInfolist$1(this);
        // The handler must exist before this line, because the service is built with it.
        offlineDownloadService = new OfflineDownloadService(this, handler);
        prepareParams();
        top_text.setText(title);
    }

    public void prepareParams() {
        // getStringExtra returns null when the extra is absent, so resid and title can be null.
        resid = getIntent().getStringExtra(RESID);
        title = getIntent().getStringExtra(TITLE);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_offline_infolist;
    }

    @Override
    protected void initData() {
        requestData();
    }

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * 获得信息
     */
    public void requestData() {
        // Sends resid, LIST_COUNT and the current nowpage. The list only changes when the matching
        // INFO_LIST message reaches handler.
        offlineDownloadService.getInfoList(resid, BaseConfig.LIST_COUNT, nowpage);
    }

    /**
     * 设置view
     */
    protected void showView() {
        if (refresh) {
            // A copy, so arrayList never shares its list object with a received page.
            arrayList = new ArrayList<>(moreList);
            if (listsAdapter == null) {
                // The adapter is created on the first replacement; later refreshes reuse it and
                // push the new list through notifyChanged.
                showfirstView();
            } else {
                listsAdapter.notifyChanged(arrayList);
            }
            list.onRefreshComplete();
        } else if (more) {
            // Appending relies on listsAdapter having been created by an earlier pass through the
            // refresh branch.
            arrayList.addAll(moreList);
            listsAdapter.notifyChanged(arrayList);
            list.onLoadMoreComplete();
        }
        // a full page: there may be more
        list.setCanLoadMore(moreList.size() == BaseConfig.LIST_COUNT);
        // The empty view follows the whole shown list, not the last page. An empty load-more page
        // keeps it hidden, and an empty refresh shows it.
        nodataRl.setVisibility(arrayList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setPresenter() {
    }

    /**
     * 第一次赋值
     */
    public void showfirstView() {
        // The adapter receives arrayList's current object. A refresh later swaps in a new copy,
        // which reaches the adapter through notifyChanged.
        listsAdapter = new OfflineInfoAdapters(arrayList, this);
        list.setAdapter(listsAdapter);
    }

    private void findViewById() {
        // infolistitemcClickListener is set by its field initializer when the activity is
        // constructed, before initView runs, so it is not null here.
        list.setOnItemClickListener(infolistitemcClickListener);
        list.setOnRefreshListener(new OfflineInfolist$2(this));
        list.setOnLoadMoreListener(new OfflineInfolist$3(this));
    }

    @Event({R.id.top_back_btn})
    private void backonClick(View view) {
        finish();
    }

    protected AdapterView.OnItemClickListener infolistitemcClickListener = new InfoListItemClickListener();

    /**
     * A tap opens the article's saved page. (A named class: an anonymous one would clash with
     * OfflineInfolist$1.)
     */
    private class InfoListItemClickListener implements AdapterView.OnItemClickListener {
        static {
            fixHelper.fixfunc(new int[]{6954, 1});
        }

        @Override
        public void onItemClick(AdapterView<?> arg0, View v, int arg2,
                                long arg3) {
            // The item comes from the AdapterView. Rows that are not an OfflineInfoEntity are
            // ignored.
            Object item = arg0.getItemAtPosition(arg2);
            if (item instanceof OfflineInfoEntity) {
                Intent intent = new Intent(OfflineInfolist.this, OfflineSingleContent.class);
                // The whole entity travels as an extra under OfflineSingleContent.ENTITY.
                intent.putExtra(OfflineSingleContent.ENTITY, (OfflineInfoEntity) item);
                startActivity(intent);
            }
        }
    }

}
