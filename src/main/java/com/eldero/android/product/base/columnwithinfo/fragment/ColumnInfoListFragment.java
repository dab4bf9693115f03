/*
 * Shows the items of one category as a pull-to-refresh list, with an auto-scrolling picture banner
 * as the list's header. initView builds the header before attaching the InfoListAdapter, then
 * hooks up the refresh and item-click listeners. The presenter drives the rest. setColumnList
 * stores the columns that head-row and "more" clicks look up, showBannerList and hideBannerView
 * fill or hide the header, and showRefreshList and showRefreshError end a refresh. The page
 * listener in ColumnInfoListFragment$1 shares viewpagerPoi, bannerList and bannerTitle with this
 * class, and turning visible or hidden starts or stops the auto scroll.
 */
package com.eldero.android.product.base.columnwithinfo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.eldero.android.platform.base.BaseLazyFragment;
import com.eldero.android.platform.widget.AutoScrollViewPager;
import com.eldero.android.platform.widget.SingleLayoutListView;
import com.eldero.android.product.R;
import com.eldero.android.product.base.ListIntentMethod;
import com.eldero.android.product.base.WrapFragmentActivity;
import com.eldero.android.product.base.column.mvp.ColumnEntity;
import com.eldero.android.product.base.columnwithinfo.mvp.ColumnInfoListConstract;
import com.eldero.android.product.base.columnwithinfo.mvp.ColumnInfoListPresenter;
import com.eldero.android.product.base.infolist.adapter.InfoListAdapter;
import com.eldero.android.product.base.infolist.adapter.InfolistBannerAdapter;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;
import com.eldero.android.product.config.BaseConfig;

import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class ColumnInfoListFragment extends BaseLazyFragment<ColumnInfoListConstract.Presenter> implements ColumnInfoListConstract.View {
    public static final String CATE_ID = "CATE_ID";
    private String cataId;
    private InfoListAdapter mListAdapter;

    @ViewInject(R.id.infolist)
    SingleLayoutListView infoLv;
    private AutoScrollViewPager bannerVp;
    private TextView bannerTitle;
    private LinearLayout dianLinear;
    private View headView;

    private InfolistBannerAdapter mBannerAdapter;

    /**
     * Null until the presenter first sends them; onUserVisible, pagerselectdian and
     * lambdaShowRefreshList0 allow for that.
     */
    private List<InfoListEntity.InfoEntity> bannerList;
    private List<ColumnEntity.ResourceEntity> columnList;

    private int viewpagerPoi = 0;//当前viewpager显示的position

    static {
        fixHelper.fixfunc(new int[]{8315, 8316, 8317, 8318, 8319, 8320, 8321, 8322, 8323, 8324, 8325, 8326, 8327, 8328,
                8329});
    }

    /**
     * These static accessors let the page listener in ColumnInfoListFragment$1 read and change
     * private fields; access$002 returns the value it stores, as an assignment would.
     */
    static int access$000(ColumnInfoListFragment fragment) {
        return fragment.viewpagerPoi;
    }

    static int access$002(ColumnInfoListFragment fragment, int position) {
        fragment.viewpagerPoi = position;
        return position;
    }

    static List access$100(ColumnInfoListFragment fragment) {
        return fragment.bannerList;
    }

    static TextView access$200(ColumnInfoListFragment fragment) {
        return fragment.bannerTitle;
    }

    public static ColumnInfoListFragment newInstance(String cataId) {
        Bundle bundle = new Bundle();
        bundle.putString(CATE_ID, cataId);
        ColumnInfoListFragment fragment = new ColumnInfoListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 获取栏目信息
     *
     * @param list 栏目信息
     * */
    @Override
    public void setColumnList(List<ColumnEntity.ResourceEntity> list) {
        // Kept by reference and read later, when a head row or a "more" is clicked.
        this.columnList = list;
    }

    static void access$lambda$0(ColumnInfoListFragment fragment) {
        fragment.lambdaInitView0();
    }

    static void access$lambda$1(ColumnInfoListFragment fragment, AdapterView adapterView, View view, int position, long id) {
        fragment.lambdaInitView1(adapterView, view, position, id);
    }

    static void access$lambda$2(ColumnInfoListFragment fragment, String columnId) {
        fragment.lambdaShowRefreshList0(columnId);
    }

    @Override
    protected void initView() {
        cataId = getArguments().getString(CATE_ID);
        // Runs first, so the header and bannerVp exist before the adapter is attached and before
        // any banner callback uses them.
        prepareHeadView();
        mListAdapter = new InfoListAdapter(getActivity());
        infoLv.setAdapter(mListAdapter);
        infoLv.setOnRefreshListener(ColumnInfoListFragment$$Lambda$1.lambdaFactory$(this));
        infoLv.setOnItemClickListener(ColumnInfoListFragment$$Lambda$2.lambdaFactory$(this));
    }

    // pull to refresh
    private void lambdaInitView0() {
        presenter.requestRefresh(cataId);
    }

    // a row: a column's head row opens the column, an item opens by its type
    private void lambdaInitView1(AdapterView<?> adapterView, View view, int position, long l) {
        // Anything that is not an InfoEntity, null included, is ignored.
        Object item = adapterView.getItemAtPosition(position);
        if (!(item instanceof InfoListEntity.InfoEntity)) {
            return;
        }
        InfoListEntity.InfoEntity entity = (InfoListEntity.InfoEntity) item;
        if (ColumnInfoListPresenter.COLUMN_HEAD.equals(entity.getListType())) {
            // The head row's resource id is matched against the ids of the stored columns, so
            // nothing opens if setColumnList has not sent that column.
            lambdaShowRefreshList0(entity.getResourceId());
        } else {
            ListIntentMethod.intentActivity(getActivity(), entity, "");
        }
    }

    // "more" of a column's head row: the column, wrapped
    private void lambdaShowRefreshList0(String columnId) {
        if (columnList == null) {
            return;
        }
        // A linear search where the first equal id wins: with ids 7 and 12 stored, a columnId of
        // 12 opens the second column; if no id matches, nothing happens.
        for (ColumnEntity.ResourceEntity column : columnList) {
            if (column.getResourceId().equals(columnId)) {
                WrapFragmentActivity.intent(getActivity(), column);
                return;
            }
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_column_info_list;
    }

    @Override
    protected void onFirstUserVisible() {
        // Sent only on the first showing; later showings just restart the banner, and after that
        // the list refreshes only on a pull.
        presenter.queryLocal(cataId);
        presenter.requestRefresh(cataId);
    }

    @Override
    protected void onUserVisible() {
        // Restarts only when there are banner items, so an empty or hidden banner stays still.
        if (bannerList != null && !bannerList.isEmpty()) {
            bannerVp.startAutoScroll();
        }
    }

    @Override
    public void onUserInvisible() {
        // Stops without a check; bannerVp comes from prepareHeadView, so initView must have run
        // first.
        bannerVp.stopAutoScroll();
    }

    @Override
    public void setPresenter() {
        presenter = new ColumnInfoListPresenter();
        presenter.attachView(this);
    }

    @Override
    public void showBannerList(List<InfoListEntity.InfoEntity> list) {
        // list must hold at least one item, since list.get(0) fills the title; an empty list
        // throws here.
        bannerList = list;
        headView.findViewById(R.id.column_banner_rl).setVisibility(View.VISIBLE);
        mBannerAdapter.notifyChanged(list);
        // The position and the page are reset together before pagerselectdian, so the first dot is
        // the marked one after new data.
        viewpagerPoi = 0;
        bannerVp.setCurrentItem(0, false);
        bannerTitle.setText(list.get(0).getInfotitle());
        pagerselectdian();
        bannerVp.setInterval(BaseConfig.BANNER_INTERVAL);
        bannerVp.startAutoScroll();
    }

    @Override
    public void hideBannerView() {
        headView.findViewById(R.id.column_banner_rl).setVisibility(View.GONE);
    }

    @Override
    public void showRefreshList (List<InfoListEntity.InfoEntity> list) {
        // A new "more" listener is set on every refresh; its clicks reach lambdaShowRefreshList0
        // through access$lambda$2.
        mListAdapter.notifyRefresh(list);
        mListAdapter.setListener(ColumnInfoListFragment$$Lambda$3.lambdaFactory$(this));
        infoLv.onRefreshComplete();
    }

    @Override
    public void showRefreshError() {
        infoLv.onRefreshComplete();
    }

    // the banner above the list: pictures, the title of the one shown and a dot for each
    private void prepareHeadView() {
        // Inflated with infoLv as parent but not attached to it, then added as a header that has
        // no data and cannot be selected.
        headView = LayoutInflater.from(getContext()).inflate(R.layout.column_info_banner_head, infoLv, false);
        bannerVp = (AutoScrollViewPager) headView.findViewById(R.id.column_banner_vp);
        bannerTitle = (TextView) headView.findViewById(R.id.column_banner_title);
        dianLinear = (LinearLayout) headView.findViewById(R.id.column_banner_dian);
        mBannerAdapter = new InfolistBannerAdapter(getActivity());
        bannerVp.setAdapter(mBannerAdapter);
        // Keeps the title and dots in step whenever the page changes, whether by the user or by
        // the auto scroll.
        bannerVp.addOnPageChangeListener(new ColumnInfoListFragment$1(this));
        infoLv.addHeaderView(headView, null, false);
    }

    // one dot for each banner picture, the one shown marked
    public void pagerselectdian() {
        // The row is emptied and rebuilt on every call; with a null bannerList it stays empty.
        dianLinear.removeAllViews();
        // Six density-independent pixels in screen pixels, cut to an int: at density 2.0 each dot
        // is 12 pixels square, with a 6-pixel left margin.
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; bannerList != null && i < bannerList.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = size / 2;
            dot.setLayoutParams(params);
            dot.setBackgroundResource(i == viewpagerPoi ? R.drawable.banner_dot_selected : R.drawable.banner_dot_normal);
            dianLinear.addView(dot);
        }
    }
}
