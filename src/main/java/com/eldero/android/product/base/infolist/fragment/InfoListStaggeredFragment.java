/*
 * Shows the info entries of one resource id in a waterfall list, always asking for the
 * COMMONTYPE_ART2 type. initView reads the arguments, creates an InfoListPresenter and one
 * InfolistStaggeredAdapter, and wires refresh, load-more and item taps through listener classes
 * back into package-private methods here. The first page is requested in onFirstUserVisible. A
 * refresh result replaces the adapter's rows and a load-more result appends to them. The presenter
 * answers through the View callbacks.
 */
package com.eldero.android.product.base.infolist.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import com.ali.fixHelper;
import com.eldero.android.platform.base.BaseLazyFragment;
import com.eldero.android.platform.thirdgit.waterfall.PLA_AdapterView;
import com.eldero.android.platform.thirdgit.waterfall.WaterfallListView;
import com.eldero.android.platform.widget.TopPromptMessage;
import com.eldero.android.product.R;
import com.eldero.android.product.base.ListIntentMethod;
import com.eldero.android.product.base.infolist.adapter.InfolistStaggeredAdapter;
import com.eldero.android.product.base.infolist.mvp.InfoListConstract;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;
import com.eldero.android.product.base.infolist.mvp.InfoListPresenter;
import com.eldero.android.product.base.search.activity.SearchInfoActivity;
import com.eldero.android.product.constant.Constant;

import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class InfoListStaggeredFragment extends BaseLazyFragment<InfoListConstract.Presenter> implements InfoListConstract.View {

    /**
     * Keys of the arguments Bundle, written by newInstance and read in initView.
     */
    public static final String RESOURCE_ID = "RESOURCE_ID";
    public static final String IS_SEARCH = "IS_SEARCH";
    private String resourceId;
    /**
     * A value of 1 shows the search bar; any other value hides it.
     */
    private int isSearch;
    @ViewInject(R.id.waterfall_list)
    private WaterfallListView infoLv;

    @ViewInject(R.id.list_topmessage)
    private TopPromptMessage listtopmessage;

    private InfolistStaggeredAdapter mListAdapter;

    @ViewInject(R.id.search_rl)
    private RelativeLayout searchRl;

    static {
        fixHelper.fixfunc(new int[]{10590, 10591, 10592, 10593, 10594, 10595, 10596, 10597, 10598, 10599, 10600, 10601,
                10602, 10603, 10604, 10605});
    }

    /**
     * There is no type argument here, because every request uses COMMONTYPE_ART2.
     */
    public static InfoListStaggeredFragment newInstance(String resourceId, int isSearch) {
        Bundle bundle = new Bundle();
        bundle.putString(RESOURCE_ID, resourceId);
        bundle.putInt(IS_SEARCH, isSearch);
        InfoListStaggeredFragment infoListFragment = new InfoListStaggeredFragment();
        infoListFragment.setArguments(bundle);
        return infoListFragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.list_staggered_layout;
    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        resourceId = bundle.getString(RESOURCE_ID);
        isSearch = bundle.getInt(IS_SEARCH);
        // The presenter is built here with the context and this view, which is why setPresenter is
        // left empty.
        presenter = new InfoListPresenter(getContext(), this);
        if(isSearch==1){
            searchRl.setVisibility(View.VISIBLE);
            searchRl.setOnClickListener(v -> startActivity(new Intent(getActivity(), SearchInfoActivity.class)));
        }else{
            searchRl.setVisibility(View.GONE);
        }
        // There is a single adapter, so the callbacks below need no type branch.
        mListAdapter = new InfolistStaggeredAdapter(getActivity());
        infoLv.setAdapter(mListAdapter);
        infoLv.setOnRefreshListener(InfoListStaggeredFragmentOnRefreshListener.lambdaFactory(this));
        infoLv.setOnLoadListener(InfoListStaggeredFragmentOnLoadMoreListener.lambdaFactory(this));
        infoLv.setOnItemClickListener(InfoListStaggeredFragmentOnItemClickListener.lambdaFactory(this));
    }

    /**
     * This call has no null check on the list view, so it relies on initView having run first.
     */
    @Override
    protected void onFirstUserVisible() {
        presenter.refreshInfoList(resourceId, Constant.TOPNUM, Constant.COMMONTYPE_ART2);
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    public void onUserInvisible() {

    }

    /**
     * The presenter is made in initView, with the arguments.
     */
    @Override
    public void setPresenter() {
    }

    @Override
    public void showMoreInfoList(List<InfoListEntity.InfoEntity> list) {
        mListAdapter.notifyMore(list);
        // Ends the waterfall list's loading footer after the rows are appended.
        infoLv.onLoadMoreComplete();
    }

    @Override
    public void showRefreshList(List<InfoListEntity.InfoEntity> list) {
        mListAdapter.notifyRefresh(list);
        infoLv.onRefreshComplete();
    }

    /**
     * Only the refresh header is stopped; this layout has no error panel and the rows stay.
     */
    @Override
    public void showRefreshError() {
        infoLv.onRefreshComplete();
    }

    @Override
    public void showBannerList(List<InfoListEntity.InfoEntity> list) {

    }

    /**
     * Load-more is switched back on so the next scroll can retry the page.
     */
    @Override
    public void showMoreError() {
        infoLv.setCanLoadMore(true);
        infoLv.onLoadMoreComplete();
    }

    void initViewRefresh() {
        presenter.refreshInfoList(resourceId, Constant.TOPNUM, Constant.COMMONTYPE_ART2);
    }

    void initViewLoadMore() {
        // The next page is asked for with only the id and the fixed type.
        presenter.loadMoreInfoList(resourceId, Constant.COMMONTYPE_ART2);
    }

    void initViewItemClick(PLA_AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (item instanceof InfoListEntity.InfoEntity) {
            ListIntentMethod.intentActivity(getActivity(), (InfoListEntity.InfoEntity) item, "list");
        }
    }

    /**
     * Shows the banner text, then posts a hide to the main looper 2000 ms later; each call posts
     * its own hide.
     */
    @Override
    public void showTopMessage(String text) {
        listtopmessage.setLabelText(text);
        listtopmessage.show();
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(InfoListStaggeredFragmentRunnable.lambdaFactory(this), 2000);
    }

    void showTopMessageRunnable() {
        listtopmessage.setVisibility(View.GONE);
    }


}
