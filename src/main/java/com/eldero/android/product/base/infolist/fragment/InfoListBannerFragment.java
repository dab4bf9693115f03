/*
 * Shows a list of info entries under a header made of an auto-scrolling banner pager, a row of
 * dots and a title, with an optional search bar above. initView reads the arguments set by
 * newInstance, builds the header and wires the listeners. The first time the fragment becomes
 * visible, it asks the presenter for the banner items and the first list page. The presenter
 * answers through the InfoListConstract.View callbacks, which fill the two adapters and end the
 * list's refresh or load-more state. Banner auto scroll runs while the fragment is visible and
 * stops when it is hidden.
 */
package com.eldero.android.product.base.infolist.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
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
import com.eldero.android.product.base.ListIntentMethod;
import com.eldero.android.product.base.infolist.adapter.InfoListAdapter;
import com.eldero.android.product.base.infolist.adapter.InfolistBannerAdapter;
import com.eldero.android.product.base.infolist.mvp.InfoListConstract;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;
import com.eldero.android.product.base.infolist.mvp.InfoListPresenter;
import com.eldero.android.product.base.search.activity.SearchInfoActivity;
import com.eldero.android.product.config.BaseConfig;

import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class InfoListBannerFragment extends BaseLazyFragment<InfoListConstract.Presenter> implements InfoListConstract.View {
    /**
     * Argument keys written by newInstance and read back in initView.
     */
    public static final String RESOURCE_ID = "RESOURCE_ID";
    public static final String BANNER_ID = "BANNER_ID";
    public static final String IS_SEARCH = "IS_SEARCH";

    @ViewInject(R.id.btn_reload)
    Button btn_reload;

    /**
     * Network error panel. showRefreshError shows it; a reload tap or a successful refresh hides
     * it.
     */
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
     * Index of the banner page last handled by pagerselectdian.
     */
    private int viewpagerPoi = 0;
    private boolean isload = false;
    /**
     * Kept alongside the adapter's reference so pagerselectdian can read titles; it stays null
     * until the first banner result.
     */
    private List<InfoListEntity.InfoEntity> bannerList;
    private String resourceId;
    private String bannerId;
    private InfolistBannerAdapter mBannerAdapter;
    private InfoListAdapter mListAdapter;
    /**
     * A value of 1 shows the search bar; any other value hides it.
     */
    private int isSearch;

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
        return R.layout.list_layout;
    }

    @Override
    public void setPresenter() {
        presenter = new InfoListPresenter(getContext(), this);
    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        // Arguments must have been set, as newInstance does; otherwise the bundle is null here.
        resourceId = bundle.getString(RESOURCE_ID);
        bannerId = bundle.getString(BANNER_ID);
        isSearch = bundle.getInt(IS_SEARCH);
        if (isSearch == 1) {
            searchRl.setVisibility(View.VISIBLE);
            searchRl.setOnClickListener(v -> startActivity(new Intent(getActivity(), SearchInfoActivity.class)));
        } else {
            searchRl.setVisibility(View.GONE);
        }
        // Builds bannerVp and mBannerAdapter, which onUserVisible, showBannerList and
        // pagerselectdian rely on later.
        prepareHeadView();
        mListAdapter = new InfoListAdapter(getActivity());
        infoLv.setAdapter(mListAdapter);
        btn_reload.setOnClickListener(BannerReloadClickListener.newInstance(this));
        infoLv.setOnRefreshListener(BannerRefreshListener.newInstance(this));
        infoLv.setOnLoadMoreListener(BannerLoadMoreListener.newInstance(this));
        infoLv.setOnItemClickListener(BannerItemClickListener.newInstance(this));
    }

    // reload button click
    void onInitClick(View view) {
        ll_net_bad.setVisibility(View.GONE);
        // Repeats the first-visible loading: the banner, if it has an id, and the first list page.
        onFirstUserVisible();
    }

    @Override
    protected void onUserVisible() {
        // Resumes auto scroll each time the fragment becomes visible again; onUserInvisible stops
        // it.
        bannerVp.startAutoScroll();
    }

    /**
     * The banner's items (column bannerId) and the list's first page.
     */
    @Override
    protected void onFirstUserVisible() {
        // No banner request is made when bannerId is null or empty, so the header pager stays
        // without pages.
        if (bannerId != null && !bannerId.isEmpty()) {
            presenter.requestRefresh(bannerId, BaseConfig.BANNER_LIST_COUNT, true);
        }
        presenter.getRefreshInfo(resourceId);
    }

    @Override
    public void onUserInvisible() {
        if (bannerVp != null) {
            bannerVp.stopAutoScroll();
        }
    }

    @Override
    public void showMoreInfoList(List<InfoListEntity.InfoEntity> articles) {
        mListAdapter.notifyMore(articles);
        // Ends the list's load-more state so another load can start.
        infoLv.onLoadComplete();
        isload = false;
    }

    @Override
    public void showRefreshList(List<InfoListEntity.InfoEntity> articles) {
        mListAdapter.notifyRefresh(articles);
        infoLv.onRefreshComplete();
        isload = false;
        // A successful refresh also hides the error panel left by an earlier failure.
        ll_net_bad.setVisibility(View.GONE);
    }

    /**
     * One page and one dot for each item; the title follows the page shown.
     */
    @Override
    public void showBannerList(List<InfoListEntity.InfoEntity> banner) {
        // The list must be non-null, since its size is read below.
        bannerList = banner;
        mBannerAdapter.notifyChanged(banner);
        // Old dots are removed so that repeated results keep exactly one dot per item.
        dianLinear.removeAllViews();
        // Dots are 8 dp square. At density 2.0 that is 16 px, with an 8 px left margin (half the
        // size).
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < banner.size(); i++) {
            View dian = new View(getActivity());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = size / 2;
            dian.setLayoutParams(params);
            dian.setBackgroundResource(R.drawable.infolist_banner_dian);
            dianLinear.addView(dian);
        }
        // pagerselectdian is called directly because ViewPager does not report a selection when it
        // is already on page 0, so the listener would not update the dot and title.
        bannerVp.setCurrentItem(0);
        pagerselectdian();
        bannerVp.startAutoScroll();
    }

    void onInitRefresh() {
        presenter.getRefreshInfo(resourceId);
    }

    void onInitLoadMore() {
        presenter.getMoreInfo(resourceId);
    }

    void onInitItemClick(AdapterView<?> viewParent, View view, int position, long id) {
        // Positions count the header views, so the item is looked up through the AdapterView. Only
        // InfoEntity items open a screen; a header position is ignored.
        Object item = viewParent.getItemAtPosition(position);
        if (item instanceof InfoListEntity.InfoEntity) {
            ListIntentMethod.intentActivity(getActivity(), (InfoListEntity.InfoEntity) item, "list");
        }
    }

    @Override
    public void showTopMessage(String message) {
        listtopmessage.setLabelText(message);
        listtopmessage.show();
        // Each call posts its own hide runnable to the main looper with a 2000 ms delay.
        new Handler(Looper.getMainLooper()).postDelayed(BannerRunnable.newInstance(this), 2000);
    }
    void onTopMessageRun() {
        listtopmessage.setVisibility(View.GONE);
    }

    @Override
    public void showRefreshError() {
        infoLv.onRefreshComplete();
        // A failed refresh ends the pull state and shows the error panel with its reload button.
        ll_net_bad.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMoreError() {
        isload = false;
        // Load more is re-enabled after a failure so the user can try again.
        infoLv.setCanLoadMore(true);
        infoLv.onLoadComplete();
    }

    //初始化头部布局
    private void prepareHeadView() {
        // Inflated with infoLv as parent for layout params but not attached; addHeaderView
        // attaches it.
        View head = LayoutInflater.from(getActivity()).inflate(R.layout.infolist_banner_head, infoLv, false);
        bannerVp = head.findViewById(R.id.infolist_banner_vp);
        bannerTitle = head.findViewById(R.id.infolist_banner_title);
        dianLinear = head.findViewById(R.id.infolist_banner_dian);
        mBannerAdapter = new InfolistBannerAdapter(getActivity());
        bannerVp.setAdapter(mBannerAdapter);
        // The listener calls pagerselectdian on each page selection, keeping the dots and title in
        // step with swipes and auto scroll.
        bannerVp.addOnPageChangeListener(new BannerPageChangeListener(this));
        infoLv.addHeaderView(head);
    }

    /** The dot and the title of the page shown. */
    public void pagerselectdian() {
        // Only the dot whose index equals the current page is selected. For example, page 2 of 4
        // selects the third dot.
        viewpagerPoi = bannerVp.getCurrentItem();
        for (int i = 0; i < dianLinear.getChildCount(); i++) {
            dianLinear.getChildAt(i).setSelected(i == viewpagerPoi);
        }
        // The title is set only when banner data covers the page, so a call before any banner
        // result leaves the title unchanged.
        if (bannerList != null && viewpagerPoi < bannerList.size()) {
            bannerTitle.setText(bannerList.get(viewpagerPoi).getInfotitle());
        }
    }

}
