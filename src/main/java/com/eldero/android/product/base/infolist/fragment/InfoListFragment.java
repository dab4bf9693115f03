/*
 * Shows a paged list of info entries for one resource id and hands every data request to an
 * InfoListPresenter, which answers through the View callbacks below. initView reads the arguments,
 * creates the presenter and picks one of two adapters by commonType. The small listener classes
 * route button taps, pull-to-refresh, load-more, item taps and the banner timeout back into the
 * package-private methods here. The first page is requested only in onFirstUserVisible. A refresh
 * result replaces the adapter's rows and a load-more result appends to them. Each callback
 * branches on commonType the same way initView did, so both must agree.
 */
package com.eldero.android.product.base.infolist.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ali.fixHelper;
import com.eldero.android.platform.base.BaseLazyFragment;
import com.eldero.android.platform.widget.SingleLayoutListView;
import com.eldero.android.platform.widget.TopPromptMessage;
import com.eldero.android.product.R;
import com.eldero.android.product.base.ListIntentMethod;
import com.eldero.android.product.base.infolist.adapter.InfoListAdapter;
import com.eldero.android.product.base.infolist.adapter.InfoListTwoAdapter;
import com.eldero.android.product.base.infolist.mvp.InfoListConstract;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;
import com.eldero.android.product.base.infolist.mvp.InfoListPresenter;
import com.eldero.android.product.base.search.activity.SearchInfoActivity;
import com.eldero.android.product.constant.Constant;

import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class InfoListFragment extends BaseLazyFragment<InfoListConstract.Presenter> implements InfoListConstract.View {

    /**
     * Keys of the arguments Bundle, written by newInstance and read back in initView.
     */
    public static final String RESOURCE_ID = "RESOURCE_ID";
    public static final String COMMON_TYPE = "COMMON_TYPE";
    public static final String IS_SEARCH = "IS_SEARCH";
    private String resourceId;

    private String commonType;
    /**
     * A value of 1 shows the search bar; any other value, including the getInt default of 0, hides
     * it.
     */
    private int isSearch;
    @ViewInject(R.id.infolist)
    SingleLayoutListView infoLv;

    @ViewInject(R.id.list_topmessage)
    private TopPromptMessage listtopmessage;

    /**
     * Set true when a load-more starts; cleared by a load-more result, a refresh result or a
     * load-more error.
     */
    private boolean isload = false;
    /**
     * Only one of these two adapters is created, chosen by commonType; the other stays null.
     */
    private InfoListAdapter mListAdapter;
    private InfoListTwoAdapter mListTwoAdapter;
    private ProgressDialog mProgressDialog;

    @ViewInject(R.id.search_rl)
    RelativeLayout searchRl;

    @ViewInject(R.id.btn_reload)
    Button btn_reload;

    @ViewInject(R.id.ll_net_bad)
    LinearLayout ll_net_bad;

    static {
        fixHelper.fixfunc(new int[]{8245, 8246, 8247, 8248, 8249, 8250, 8251, 8252, 8253, 8254, 8255, 8256, 8257, 8258,
                8259, 8260, 8261});
    }

    /**
     * The values travel in the arguments Bundle, which Android keeps when it recreates the
     * fragment.
     */
    public static InfoListFragment newInstance(String resourceId, String commonType, int isSearch) {
        Bundle bundle = new Bundle();
        bundle.putString(RESOURCE_ID, resourceId);
        bundle.putString(COMMON_TYPE, commonType);
        bundle.putInt(IS_SEARCH, isSearch);
        InfoListFragment infoListFragment = new InfoListFragment();
        infoListFragment.setArguments(bundle);
        return infoListFragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.list_layout;
    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        resourceId = bundle.getString(RESOURCE_ID);
        commonType = bundle.getString(COMMON_TYPE);
        isSearch = bundle.getInt(IS_SEARCH);
        // The presenter is built here, not in setPresenter, so that it gets the context and this
        // view.
        presenter = new InfoListPresenter(getContext(), this);
        if (isSearch == 1) {
            searchRl.setVisibility(View.VISIBLE);
            searchRl.setOnClickListener(v -> startActivity(new Intent(getActivity(), SearchInfoActivity.class)));
        } else {
            searchRl.setVisibility(View.GONE);
        }
        // With no type given, the article type is used, so the equals calls on commonType here and
        // in later callbacks have a non-null receiver.
        if (commonType == null)
            commonType = Constant.COMMONTYPE_ART;

        // The article type uses InfoListAdapter; any other string, for example a search type, uses
        // InfoListTwoAdapter.
        if (commonType.equals(Constant.COMMONTYPE_ART)) {
            mListAdapter = new InfoListAdapter(getActivity());
            infoLv.setAdapter(mListAdapter);
        } else {
            mListTwoAdapter = new InfoListTwoAdapter(getActivity());
            infoLv.setAdapter(mListTwoAdapter);
        }
        // The reload button sits in the ll_net_bad panel that showRefreshError reveals.
        btn_reload.setOnClickListener(InfoListFragmentOnClickListener.lambdaFactory(this));
        infoLv.setOnRefreshListener(InfoListFragmentOnRefreshListener.lambdaFactory(this));
        infoLv.setOnLoadMoreListener(InfoListFragmentOnLoadMoreListener.lambdaFactory(this));
        infoLv.setOnItemClickListener(InfoListFragmentOnItemClickListener.lambdaFactory(this));
    }

    /**
     * Reload sends the same first-page request as pull-to-refresh.
     */
    void initViewClick(View view) {
        presenter.refreshInfoList(resourceId, Constant.TOPNUM, commonType);
    }

    @Override
    protected void onFirstUserVisible() {
        // No request is sent while the list view has not been injected.
        if (infoLv != null) {
            presenter.refreshInfoList(resourceId, Constant.TOPNUM, commonType);
        }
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
        // This branch must match the one in initView, or it would reach the adapter that was never
        // created.
        if (commonType.equals(Constant.COMMONTYPE_ART)) {
            mListAdapter.notifyMore(list);
        } else {
            mListTwoAdapter.notifyMore(list);
        }
        // Ends the list's loading footer; the error panel is hidden because data arrived.
        infoLv.onLoadComplete();
        isload = false;
        ll_net_bad.setVisibility(View.GONE);

    }

    @Override
    public void showRefreshList(List<InfoListEntity.InfoEntity> list) {
        if (commonType.equals(Constant.COMMONTYPE_ART)) {
            mListAdapter.notifyRefresh(list);
        } else {
            mListTwoAdapter.notifyRefresh(list);
        }
        // Ends the pull-to-refresh header before the flag and error panel are reset.
        infoLv.onRefreshComplete();
        isload = false;
        ll_net_bad.setVisibility(View.GONE);
    }

    @Override
    public void showBannerList(List<InfoListEntity.InfoEntity> list) {

    }

    /**
     * Load-more is switched back on so the user can retry the page; rows already shown stay.
     */
    @Override
    public void showMoreError() {
        isload = false;
        infoLv.setCanLoadMore(true);
        infoLv.onLoadComplete();
    }

    /**
     * The rows stay as they were; the panel offers the reload button instead.
     */
    @Override
    public void showRefreshError() {
        infoLv.onRefreshComplete();
        ll_net_bad.setVisibility(View.VISIBLE);
    }

    void initViewRefresh() {
        presenter.refreshInfoList(resourceId, Constant.TOPNUM, commonType);
    }

    /**
     * The next page is asked for with only the id and type; the page count is not passed from
     * here.
     */
    void initViewLoadMore() {
        isload = true;
        presenter.loadMoreInfoList(resourceId, commonType);
    }

    /**
     * A row of the article list opens its item (the two-column rows open theirs in the adapter).
     */
    void initViewItemClick(AdapterView<?> parent, View view, int position, long id) {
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
        handler.postDelayed(InfoListFragmentRunnable.lambdaFactory(this), 2000);
    }

    void showTopMessageRunnable() {
        listtopmessage.setVisibility(View.GONE);
    }

}
