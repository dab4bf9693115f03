/*
 * Shows the items of one category, whose id comes in the arguments, as a pull-to-refresh list of
 * cards. initView builds a CardListAdapter and hooks up the refresh and click listeners. The first
 * time the fragment becomes visible, it calls the presenter's queryLocal and then requestRefresh;
 * later pulls call requestRefresh again. The presenter answers through showRefreshList or
 * showRefreshError, and both end the refresh indicator.
 */
package com.eldero.android.product.base.columnwithinfo.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.eldero.android.platform.base.BaseLazyFragment;
import com.eldero.android.platform.widget.SingleLayoutListView;
import com.eldero.android.product.R;
import com.eldero.android.product.base.ListIntentMethod;
import com.eldero.android.product.base.column.mvp.ColumnEntity;
import com.eldero.android.product.base.columnwithinfo.adapter.CardListAdapter;
import com.eldero.android.product.base.columnwithinfo.mvp.ColumnInfoListConstract;
import com.eldero.android.product.base.columnwithinfo.mvp.ColumnInfoListPresenter;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;

import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 *  栏目列表的fragment，用于显示某个栏目下文章列表
 */

public class CardInfoListFragment extends BaseLazyFragment<ColumnInfoListConstract.Presenter> implements ColumnInfoListConstract.View {
    public static final String CATE_ID = "CATE_ID";
    private String cataId;
    private CardListAdapter mListAdapter;
    @ViewInject(R.id.infolist)
    SingleLayoutListView infoLv;

    static {
        fixHelper.fixfunc(new int[]{3281, 3282, 3283, 3284, 3285, 3286, 3287, 3288, 3289, 3290, 3291, 3292, 3293});
    }

    /**
     * The id travels in the arguments Bundle because initView reads it back from there; a fragment
     * made with the bare constructor has no arguments and fails in initView.
     */
    public static CardInfoListFragment newInstance(String cataId) {
        Bundle bundle = new Bundle();
        bundle.putString(CATE_ID, cataId);
        CardInfoListFragment fragment = new CardInfoListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    static void access$lambda$0(CardInfoListFragment fragment) {
        fragment.lambdaInitView0();
    }

    static void access$lambda$1(CardInfoListFragment fragment, AdapterView adapterView, View view, int position, long id) {
        fragment.lambdaInitView1(adapterView, view, position, id);
    }

    /**
     * Must run before any presenter callback, since showRefreshList uses the adapter created here.
     */
    @Override
    protected void initView() {
        cataId = getArguments().getString(CATE_ID);
        mListAdapter = new CardListAdapter(getActivity());
        infoLv.setAdapter(mListAdapter);
        infoLv.setOnRefreshListener(CardInfoListFragment$$Lambda$1.lambdaFactory$(this));
        infoLv.setOnItemClickListener(CardInfoListFragment$$Lambda$2.lambdaFactory$(this));
    }

    // pull to refresh
    private void lambdaInitView0() {
        presenter.requestRefresh(cataId);
    }

    // a card opens by its type; a column's head row is a caption only
    private void lambdaInitView1(AdapterView<?> adapterView, View view, int position, long l) {
        // The item is asked of the view rather than taken from the adapter's list; anything that
        // is not an InfoEntity is ignored.
        Object item = adapterView.getItemAtPosition(position);
        if (item instanceof InfoListEntity.InfoEntity
                && !ColumnInfoListPresenter.COLUMN_HEAD.equals(((InfoListEntity.InfoEntity) item).getListType())) {
            ListIntentMethod.intentActivity(getActivity(), (InfoListEntity.InfoEntity) item, "");
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_card_info_list;
    }

    @Override
    protected void onFirstUserVisible() {
        // Both are sent on the first showing only; later showings do nothing, so after that the
        // list refreshes only on a pull.
        presenter.queryLocal(cataId);
        presenter.requestRefresh(cataId);
    }

    /**
     * Nothing to start or stop here, as this fragment has no auto-scrolling banner.
     */
    @Override
    protected void onUserVisible() {
    }

    @Override
    public void onUserInvisible() {
    }

    @Override
    public void setPresenter() {
        presenter = new ColumnInfoListPresenter();
        presenter.attachView(this);
    }

    // the cards have no banner
    @Override
    public void hideBannerView() {
    }

    /**
     * Column and banner data from the presenter are not used by the card view.
     */
    @Override
    public void setColumnList(List<ColumnEntity.ResourceEntity> resourceEntities) {
    }

    @Override
    public void showBannerList(List<InfoListEntity.InfoEntity> list) {
    }

    @Override
    public void showRefreshList(List<InfoListEntity.InfoEntity> list) {
        mListAdapter.notifyChanged(list);
        // Called on both the success path and the error path, so the pull indicator stops once a
        // request is answered.
        infoLv.onRefreshComplete();
    }

    @Override
    public void showRefreshError() {
        infoLv.onRefreshComplete();
    }
}
