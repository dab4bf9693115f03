/*
 * Hosts the home screen: a toolbar with a menu button and a more item, a tab strip of up to five
 * channels, and a content area showing the selected channel's fragment. initView wires the
 * listeners and initData asks the presenter for channels; showChannelsList splits them into tabs
 * and overflow, drops the cached tab fragments and rebuilds the tabs, whose listener then creates
 * fragments lazily. Tab pictures arrive through a callback and are tinted by selection. Static
 * access$ methods let the separate listener and callback classes reach its private fields and
 * methods.
 */
package com.eldero.android.product.application.fragment;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ali.fixHelper;
import com.eldero.android.platform.base.BaseFragment;
import com.eldero.android.product.R;
import com.eldero.android.product.base.column.fragment.ColumnScrollFragment;
import com.eldero.android.product.base.indexFrame.mvp.IndexFrameContract;
import com.eldero.android.product.base.indexFrame.mvp.IndexFrameEntity;
import com.eldero.android.product.base.indexFrame.mvp.IndexFramePresenter;
import com.eldero.android.product.base.indexFrame.slidingMenu.SlideMenuActivity;
import com.eldero.android.product.view.HomeMoreDialog;

import java.util.ArrayList;
import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class HomeCenterFragment extends BaseFragment<IndexFrameContract.Presenter> implements IndexFrameContract.View,
        ColumnScrollFragment.HandleHomeListener {

    //初始化 xutils
    @ViewInject(R.id.general_toolbar)
    private Toolbar mToolbar;

    @ViewInject(R.id.home_tablayout)
    private TabLayout mTabLayout;
    //service数据部分
    private List<IndexFrameEntity.ChannelsBean> channelsList = new ArrayList<>();
    //more更多数据部分
    private List<IndexFrameEntity.ChannelsBean> moreChannelsList = new ArrayList<>();
    /**
     * Cached content fragment for tab positions 0 to 4; null until that tab is first selected, and
     * set back to null each time the channels are shown again.
     */
    private Fragment firstTabFragment,secondTabFragment,thirdTabFragment,fourthTabFragment,fifthTabFragment;

    @ViewInject(R.id.home_bottom_ll)
    private LinearLayout bottomLl;

    static {
        fixHelper.fixfunc(new int[]{9241, 9242, 9243, 9244, 9245, 9246, 9247, 9248, 9249, 9250, 9251, 9252, 9253});
    }

    /**
     * Field accessors for the tab listener: each ...00 form reads a tab field, and each ...02 form
     * assigns it and returns the value assigned.
     */
    static Fragment access$000(HomeCenterFragment x0) {
        return x0.firstTabFragment;
    }

    static Fragment access$002(HomeCenterFragment x0, Fragment x1) {
        x0.firstTabFragment = x1;
        return x1;
    }

    static Fragment access$100(HomeCenterFragment x0) {
        return x0.secondTabFragment;
    }

    static Fragment access$102(HomeCenterFragment x0, Fragment x1) {
        x0.secondTabFragment = x1;
        return x1;
    }

    static Fragment access$200(HomeCenterFragment x0) {
        return x0.thirdTabFragment;
    }

    static Fragment access$202(HomeCenterFragment x0, Fragment x1) {
        x0.thirdTabFragment = x1;
        return x1;
    }

    static Fragment access$300(HomeCenterFragment x0) {
        return x0.fourthTabFragment;
    }

    static Fragment access$302(HomeCenterFragment x0, Fragment x1) {
        x0.fourthTabFragment = x1;
        return x1;
    }

    static Fragment access$400(HomeCenterFragment x0) {
        return x0.fifthTabFragment;
    }

    static Fragment access$402(HomeCenterFragment x0, Fragment x1) {
        x0.fifthTabFragment = x1;
        return x1;
    }

    /**
     * channelsList, which the tab listener indexes by tab position; access$600 and access$700 hand
     * out moreChannelsList and bottomLl the same way.
     */
    static List access$500(HomeCenterFragment x0) {
        return x0.channelsList;
    }

    static List access$600(HomeCenterFragment x0) {
        return x0.moreChannelsList;
    }

    static LinearLayout access$700(HomeCenterFragment x0) {
        return x0.bottomLl;
    }

    /**
     * Called by the image callback once a tab picture has loaded, to tint it into its tab.
     */
    static void access$800(HomeCenterFragment x0, Drawable x1, ImageView x2) {
        x0.tintTabImg(x1, x2);
    }

    /**
     * Entry points for the toolbar listener classes, which as separate classes cannot call these
     * private handlers directly.
     */
    static void access$lambda$0(HomeCenterFragment fragment, View view) {
        fragment.onNavigationClick(view);
    }

    static boolean access$lambda$1(HomeCenterFragment fragment, MenuItem item) {
        return fragment.onMenuClick(item);
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_home_center;
    }


    @Override
    public void initView() {
        mToolbar.setNavigationIcon(R.drawable.portal_menu_icon);
        mToolbar.setNavigationOnClickListener(HomeCenterFragment$$Lambda$1.lambdaFactory$(this));
        mToolbar.inflateMenu(R.menu.home_more_menu);
        mToolbar.setOnMenuItemClickListener(HomeCenterFragment$$Lambda$2.lambdaFactory$(this));
        // Must be in place before any tab is added: TabLayout selects the first tab added, and
        // that selection is what creates its fragment.
        mTabLayout.addOnTabSelectedListener(new HomeCenterFragment$1(this));
    }

    /**
     * The stored channels at once, then the server's.
     */
    @Override
    public void initData() {
        presenter.getChannelsList();
        presenter.requestChannelsList();
    }

    @Override
    public void setPresenter() {
        presenter = new IndexFramePresenter();
        presenter.attachView(this);
    }

    /**
     * 显示栏目
     *
     * The first five channels are the tabs, the others wait in moreChannelsList; the tabs are
     * built again, so each shows its channel afresh.
     */
    @Override
    public void showChannelsList(List<IndexFrameEntity.ChannelsBean> list, boolean isUpdate) {
        // Cleared first so a second delivery replaces the first instead of appending; for seven
        // channels, indexes 0 to 4 become tabs and 5 and 6 go to moreChannelsList.
        channelsList.clear();
        moreChannelsList.clear();
        for (int i = 0; i < list.size(); i++) {
            (i < 5 ? channelsList : moreChannelsList).add(list.get(i));
        }
        // Old tab fragments are removed, not hidden, because the cache is kept by position and the
        // new list may put another channel at that position.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (Fragment fragment : new Fragment[]{firstTabFragment, secondTabFragment, thirdTabFragment, fourthTabFragment, fifthTabFragment}) {
            if (fragment != null) {
                transaction.remove(fragment);
            }
        }
        // commitNow applies the removal at once, before the fields are cleared and the new tabs
        // trigger fresh adds into the same container.
        transaction.commitNowAllowingStateLoss();
        firstTabFragment = secondTabFragment = thirdTabFragment = fourthTabFragment = fifthTabFragment = null;
        initTabLayout();
    }

    @Override
    public void showToast(String toast) {
        Toast.makeText(getContext(), toast, Toast.LENGTH_SHORT).show();
    }
    /**
     * 初始化TabLayout
     *
     * One tab for each channel, with its picture and name; the first is selected, which shows it.
     */
    private void initTabLayout() {
        // With an empty channel list no tab is added and none is selected, so the content area
        // stays empty.
        mTabLayout.removeAllTabs();
        for (IndexFrameEntity.ChannelsBean channel : channelsList) {
            View tabView = LayoutInflater.from(getContext()).inflate(R.layout.item_home_tab, mTabLayout, false);
            ((TextView) tabView.findViewById(R.id.home_tab_tv)).setText(channel.getName());
            // A null or empty picture url loads nothing and leaves the layout's own image.
            loadTabImg((ImageView) tabView.findViewById(R.id.home_tab_iv), channel.getFirstpic());
            mTabLayout.addTab(mTabLayout.newTab().setCustomView(tabView));
        }
    }

    /**
     * The toolbar's more button: the channels after the fifth, in a dialog just below the toolbar.
     */
    private boolean onMenuClick(MenuItem item) {
        int[] location = new int[2];
        // location[1] is the toolbar's top on screen; adding its height gives its bottom, e.g. a
        // top of 48 and a height of 56 put the dialog at 104.
        mToolbar.getLocationOnScreen(location);
        new HomeMoreDialog(getActivity(), moreChannelsList, location[1] + mToolbar.getHeight()).show();
        return true;
    }

    /**
     * The toolbar's menu button opens the home's menu: the slide menu, or the drawer.
     */
    private void onNavigationClick(View view) {
        if (getActivity() instanceof SlideMenuActivity) {
            ((SlideMenuActivity) getActivity()).slidingMenu.toggle();
        } else {
            DrawerLayout drawer = (DrawerLayout) getActivity().findViewById(R.id.drawer_layout);
            // An activity that is not the slide menu and has no drawer_layout makes the click do
            // nothing.
            if (drawer != null) {
                drawer.openDrawer(GravityCompat.START);
            }
        }
    }



    /**
     * 加载图片
     */
    private void loadTabImg(ImageView tab, String url) {
        if (!TextUtils.isEmpty(url)) {
            // Each tab gets its own callback holding its ImageView, so every picture lands in the
            // tab that asked for it, in whatever order they arrive.
            x.image().loadDrawable(url, ImageOptions.DEFAULT, new HomeCenterFragment$2(this, tab));
        }
    }

    /**
     * The tab's picture, in the tab's colours: coloured when selected, grey else.
     */
    private void tintTabImg(Drawable drawable, ImageView tab) {
        // mutate keeps the tint on this drawable instead of state shared with others from the same
        // source; wrap lets DrawableCompat tint it on older platform versions.
        Drawable tinted = DrawableCompat.wrap(drawable.mutate());
        // A state list uses the first matching entry, so state_selected must come before the empty
        // set, which matches every state.
        DrawableCompat.setTintList(tinted, new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_selected}, new int[]{}},
                new int[]{ContextCompat.getColor(getContext(), R.color.portal_tab_selected),
                        ContextCompat.getColor(getContext(), R.color.portal_icon_gray)}));
        // The colour then follows the ImageView's selected state, so no reload is needed when that
        // state changes.
        tab.setImageDrawable(tinted);
    }

    public void showHomeBottom() {
        bottomLl.setVisibility(View.VISIBLE);
    }

    public void HideHomeBottom() {
        bottomLl.setVisibility(View.GONE);
    }

    /**
     * A channel's column tabs: the home that hosts this fragment gets them too, for its back key.
     */
    @Override
    public void setFragment(ColumnScrollFragment fragment) {
        if (getActivity() instanceof ColumnScrollFragment.HandleHomeListener) {
            ((ColumnScrollFragment.HandleHomeListener) getActivity()).setFragment(fragment);
        }
    }

    @Override
    public void hideBottomView() {
        HideHomeBottom();
    }

    @Override
    public void showBottomView() {
        showHomeBottom();
    }
}
