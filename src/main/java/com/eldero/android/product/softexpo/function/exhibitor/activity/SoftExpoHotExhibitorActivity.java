/*
 * Shows a paged list of hot exhibitors. Each request goes to the presenter, which is created on
 * first use, along with the current page number, and the presenter answers through
 * showHotExhibitor. Refresh, load more and reload reach the activity through small listener
 * classes, which set pagenum and isRefresh before asking again. Those two fields decide whether a
 * result replaces or extends infosBeanList. Tapping a row opens that exhibitor's detail screen.
 */
package com.eldero.android.product.softexpo.function.exhibitor.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eldero.android.platform.widget.SingleLayoutListView;
import com.eldero.android.product.R;
import com.eldero.android.product.softexpo.baseactivity.BaseSwipeBackTranBarActivity;
import com.eldero.android.product.softexpo.function.exhibitor.adapter.SoftExpoExhibitorSearchListAdapter;
import com.eldero.android.product.softexpo.function.exhibitor.mvp.SoftExpoExhibitorConstract;
import com.eldero.android.product.softexpo.function.exhibitor.mvp.SoftExpoExhibitorEntity;
import com.eldero.android.product.softexpo.function.exhibitor.mvp.SoftExpoExhibitorImpl;
import com.eldero.android.product.softexpo.function.exhibitor.mvp.SoftExpoSearchHistoryEntity;
import com.eldero.android.product.softexpo.function.exhibitor.mvp.SoftExpoSearchHotEntity;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class SoftExpoHotExhibitorActivity extends BaseSwipeBackTranBarActivity<SoftExpoExhibitorConstract.Presenter> implements SoftExpoExhibitorConstract.View {
    @ViewInject(R.id.top_bar_rl)
    private RelativeLayout top_bar_rl;
    @ViewInject(R.id.rl_left_back_btn)
    private RelativeLayout rl_left_back_btn;
    @ViewInject(R.id.top_title)
    private TextView top_title;
    @ViewInject(R.id.infolist)
    private SingleLayoutListView listView;
    @ViewInject(R.id.loading)
    private LinearLayout loading;
    @ViewInject(R.id.ll_net_bad)
    private LinearLayout ll_net_bad;
    @ViewInject(R.id.btn_reload)
    private Button btn_reload;
    /**
     * Created on the first non-empty refresh result and reused afterwards; until then the list
     * view has no adapter.
     */
    private SoftExpoExhibitorSearchListAdapter adapter;

    /**
     * One-based page number sent with each request: refresh and reload set it back to 1, and load
     * more adds one before asking.
     */
    private int pagenum = 1;
    /**
     * Chooses how the next result is applied: true replaces the rows, false appends them.
     */
    private boolean isRefresh = true;
    private ProgressDialog mProgressDialog;
    /**
     * Rows shown by the adapter, which receives this same instance; the list is cleared and
     * refilled in place, never reassigned, and row clicks read from it.
     */
    private List<SoftExpoExhibitorEntity.InfosBean> infosBeanList = new ArrayList<>();

    /**
     * Starts the screen with the caption under the extra key "title", which initView puts in the
     * top bar.
     */
    public static void intentActivity(Activity activity,String title){
        Intent intent = new Intent(activity,SoftExpoHotExhibitorActivity.class);
        intent.putExtra("title",title);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_softexpo_hot_exhibitor;
    }

    @Override
    protected void initView() {
        top_title.setText(getStringExtras("title"));
        rl_left_back_btn.setOnClickListener(v -> finish());

        setListView();
    }

    private void setListView(){
        // Each listener only forwards to a package-private method of this activity, so the paging
        // state stays here.
        listView.setOnLoadMoreListener(SoftExpoHotExhibitorLoadMoreListener.newInstance(this));
        listView.setOnRefreshListener(SoftExpoHotExhibitorRefreshListener.newInstance(this));
        listView.setOnItemClickListener(SoftExpoHotExhibitorItemClickListener.newInstance(this));
        btn_reload.setOnClickListener(SoftExpoHotExhibitorReloadClickListener.newInstance(this));
    }



    @Override
    protected void initData() {
    }

    /**
     * Asks for page pagenum; refresh, load more and reload come here again.
     */
    @Override
    public void setPresenter() {
        if (presenter == null) {
            presenter = new SoftExpoExhibitorImpl(this, this);
        }
        presenter.requestHotExhibitor(pagenum);
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showHotSearch(List<SoftExpoSearchHotEntity> hotList) {

    }

    @Override
    public void showDoSearchView() {

    }

    @Override
    public void showDoNotSearchView() {

    }

    @Override
    public void deleteSuccess() {

    }

    @Override
    public void showData(List<SoftExpoExhibitorEntity.InfosBean> data) {

    }

    @Override
    public void showHotExhibitor(List<SoftExpoExhibitorEntity.InfosBean> data, String msg) {
        // A null or empty list goes to the error branch below; otherwise msg decides whether the
        // rows are used.
        if (data != null && data.size() > 0) {
            if (msg == null) {//不用判断网络是不是可用
                if (isRefresh == true) {
                    // Fewer than 10 rows is taken as the last page: 7 rows pass false as the
                    // second flag, and exactly 10 pass true.
                    if (data.size() < 10) {
                        listView.onRefreshFinish(true, false);
                    } else {
                        listView.onRefreshFinish(true, true);
                    }
                    infosBeanList.clear();
                    infosBeanList.addAll(data);

                    if (null == adapter) {
                        adapter = new SoftExpoExhibitorSearchListAdapter(infosBeanList,SoftExpoHotExhibitorActivity.this);
                        listView.setAdapter(adapter);
                    } else {
                        adapter.notifyDataSetChanged();
                    }

                } else {
                    // A load-more result uses the same 10-row test, then its rows are added after
                    // those already shown, so 10 plus 4 gives 14.
                    if (data.size() < 10) {
                        listView.onLoadMoreFinish(true, false);
                    } else {
                        listView.onLoadMoreFinish(true, true);
                    }
                    infosBeanList.addAll(data);
                    adapter.notifyDataSetChanged();
                }
            } else {
                // With a non-null msg the rows are not shown, and the refresh is finished with a
                // false first flag.
                listView.onRefreshFinish(false, true);
            }
            loading.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            ll_net_bad.setVisibility(View.GONE);

        } else { //显示错误页面
            // Nothing came back: on the first page the list is hidden in favour of the error panel
            // with its reload button; on a later page, say page 3, loading more ends and the rows
            // already loaded stay visible.
            if (pagenum == 1) {
                loading.setVisibility(View.GONE);
                listView.setVisibility(View.GONE);
                ll_net_bad.setVisibility(View.VISIBLE);
            } else {
                listView.onLoadMoreFinish(true, false);
                loading.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
                ll_net_bad.setVisibility(View.GONE);
            }

        }

    }

    @Override
    public void colseSoftInput() {

    }

    @Override
    public void showSearchShake() {

    }

    @Override
    public void showHistory(List<SoftExpoSearchHistoryEntity> dataList) {

    }

    @Override
    public void showDialog() {
        mProgressDialog.show();
    }

    @Override
    public String getSearchKey() {
        return null;
    }

    /**
     * Shows the loading panel instead of the error panel and starts over from page 1 as a refresh.
     */
    void onReloadClick(View v) {
        listView.setVisibility(View.GONE);
        loading.setVisibility(View.VISIBLE);
        ll_net_bad.setVisibility(View.GONE);
        pagenum = 1;
        isRefresh = true;
        setPresenter();
    }

    void onListItemClick(AdapterView parent, View view, int position, long id) {
        // Adapter positions are read one ahead of the backing list, so position 1 maps to the
        // first exhibitor.
        int infoid = infosBeanList.get(position - 1).getId();
        int ksid = infosBeanList.get(position - 1).getKsid();
        String webUrl = infosBeanList.get(position - 1).getWebsite();
        // The exhibitor id and ksid are passed on as decimal strings, along with the exhibitor's
        // website.
        SoftExpoExhibitorDetailActivity.intentActivity(SoftExpoHotExhibitorActivity.this, getString(R.string.soft_expo_exhibitor_detail_title), infoid + "", ksid + "", webUrl);
    }

    void onListRefresh() {
        pagenum = 1;
        isRefresh = true;
        setPresenter();
    }

    void onListLoadMore() {
        // The page is advanced before the request, so after page 1 the next load asks for page 2
        // and its result is appended.
        pagenum++;
        isRefresh = false;
        setPresenter();
    }




}
