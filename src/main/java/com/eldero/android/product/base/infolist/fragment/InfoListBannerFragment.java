package com.eldero.android.product.base.infolist.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eldero.android.platform.base.BaseLazyFragment;
import com.eldero.android.platform.widget.AutoScrollViewPager;
import com.eldero.android.platform.widget.SingleLayoutListView;
import com.eldero.android.platform.widget.TopPromptMessage;
import com.eldero.android.product.R;
import com.eldero.android.product.base.infolist.adapter.InfoListAdapter;
import com.eldero.android.product.base.infolist.adapter.InfolistBannerAdapter;
import com.eldero.android.product.base.infolist.mvp.InfoListConstract;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;

import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * List screen with a banner header, loaded lazily on first visibility through the presenter.
 */
public class InfoListBannerFragment extends BaseLazyFragment<InfoListConstract.Presenter> implements InfoListConstract.View {
    public static final String RESOURCE_ID = "RESOURCE_ID";
    public static final String BANNER_ID = "BANNER_ID";
    public static final String IS_SEARCH = "IS_SEARCH";

    @ViewInject(R.id.btn_reload)
    Button btn_reload;

    @ViewInject(R.id.ll_net_bad)
    LinearLayout ll_net_bad;

    @ViewInject(R.id.infolist)
    private SingleLayoutListView infoLv;
    @ViewInject(R.id.list_topmessage)
    private TopPromptMessage listtopmessage;
    @ViewInject(R.id.search_rl)
    private RelativeLayout searchRl;

    private ProgressDialog mProgressDialog;
    private AutoScrollViewPager bannerVp;
    private TextView bannerTitle;
    private LinearLayout dianLinear;
    /**
     * Index of the banner page now shown, starting at the first page.
     */
    private int viewpagerPoi = 0;
    private boolean isload = false;
    private List<InfoListEntity.InfoEntity> bannerList;
    private String resourceId;
    private String bannerId;
    private InfolistBannerAdapter mBannerAdapter;
    private InfoListAdapter mListAdapter;
    private int isSearch;

    /**
     * Arguments go into the Bundle so the platform can rebuild the fragment with the same ids.
     */
    public static InfoListBannerFragment newInstance(String resourceId, String bannerId, int isSearch) {
        Bundle args = new Bundle();
        args.putString(RESOURCE_ID, resourceId);
        args.putString(BANNER_ID, bannerId);
        args.putInt(IS_SEARCH, isSearch);
        InfoListBannerFragment fragment = new InfoListBannerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return 0;
    }

    @Override
    public void setPresenter() {
    }

    @Override
    protected void initView() {
    }

    // reload button click
    void onInitClick(View view) {
        ll_net_bad.setVisibility(View.GONE);
        onFirstUserVisible();
    }

    @Override
    protected void onUserVisible() {
    }

    @Override
    protected void onFirstUserVisible() {
    }

    @Override
    public void onUserInvisible() {
    }

    @Override
    public void showMoreInfoList(List<InfoListEntity.InfoEntity> articles) {
    }

    @Override
    public void showRefreshList(List<InfoListEntity.InfoEntity> articles) {
    }

    @Override
    public void showBannerList(List<InfoListEntity.InfoEntity> banner) {
    }

    void onInitRefresh() {
        // Refresh and load-more both ask the presenter by resourceId; it must be set before the
        // list can fire them.
        presenter.getRefreshInfo(resourceId);
    }

    void onInitLoadMore() {
        presenter.getMoreInfo(resourceId);
    }

    void onInitItemClick(AdapterView<?> viewParent, View view, int position, long id) {
    }

    @Override
    public void showTopMessage(String message) {
    }
    void onTopMessageRun() {
    }

    @Override
    public void showRefreshError() {
    }

    @Override
    public void showMoreError() {
    }

    //初始化头部布局
    private void prepareHeadView() {
    }

    public void pagerselectdian() {
    }

}
