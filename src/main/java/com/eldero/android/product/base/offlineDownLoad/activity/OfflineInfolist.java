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
import com.eldero.android.product.softexpo.baseactivity.BaseSwipeBackActivity;

import java.util.ArrayList;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * Swipe-back activity that lists offline downloaded information with pull-to-refresh and
 * load-more.
 */
public class OfflineInfolist extends BaseSwipeBackActivity {
    private OfflineDownloadService offlineDownloadService;
    /**
     * Created eagerly so it is never null while results arrive.
     */
    private OfflineSelectEntity offlineSelectEntity = new OfflineSelectEntity();
    /**
     * Views are injected by xUtils from these ids, so each id must exist in the layout returned by
     * getContentViewId.
     */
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
     * arrayList holds the shown items; moreList holds the newest page appended by load-more.
     */
    protected ArrayList<OfflineInfoEntity> arrayList = new ArrayList();
    protected ArrayList<OfflineInfoEntity> moreList = new ArrayList();
    protected OfflineInfoAdapters listsAdapter;
    /**
     * refresh and more mark which kind of load is running; refresh starts true so the first load
     * counts as a refresh.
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
    /**
     * Starts at 1, as does nowpage.
     */
    protected int type = 1;
    /**
     * 页码
     */
    protected int nowpage = 1;
    protected int poi;

    protected String title;

    /**
     * Empty strings rather than null, so string use before a value is set avoids a null pointer.
     */
    protected String resid = "";
    /**
     * Public so the nested handler class can be assigned and reached from outside the activity.
     */
    public Handler handler;

    // 注册原生方法实现
    static {
        // Binds the native bodies of every native method in this activity; any call made before
        // class initialisation would fail.
        fixHelper.fixfunc(new int[]{8222, 8223, 8224, 8225, 8226, 8227, 8228, 8229, 8230, 8231, 8232, 8233});
    }

    /**
     * Static accessor that lets the nested listener classes reach the private list view.
     */
    static SingleLayoutListView access$000(OfflineInfolist activity) {
        return activity.list;
    }

    /**
     * 接收结果
     */
    public native void getResultData(Intent data);

    /**
     * Marked to silence the leak lint, since a non-static Handler holds a reference to the
     * activity.
     */
    @Override
    @SuppressLint("HandlerLeak")
    public native void initView();

    public native void prepareParams();

    @Override
    protected native int getContentViewId();

    @Override
    protected native void initData();

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * 获得信息
     */
    public native void requestData();

    /**
     * 设置view
     */
    protected native void showView();

    @Override
    public native void setPresenter();

    /**
     * 第一次赋值
     */
    public native void showfirstView();

    private native void findViewById();

    /**
     * Back button click bound by xUtils through the annotation, not by a listener set in code.
     */
    @Event({R.id.top_back_btn})
    private native void backonClick(View view);

    /**
     * Item click listener for the offline list, created with the activity.
     */
    protected AdapterView.OnItemClickListener infolistitemcClickListener = new AdapterView.OnItemClickListener() {
        static {
            fixHelper.fixfunc(new int[]{6954, 1});
        }

        @Override
        public native void onItemClick(AdapterView<?> arg0, View v, int arg2,
                                long arg3);
    };

}
