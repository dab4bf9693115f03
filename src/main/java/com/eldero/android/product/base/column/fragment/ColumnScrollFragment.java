/*
 * Home column strip: a TabLayout over a ViewPager with one ColumnMultiFragment page per column of
 * the channel, plus two toggles. The edit toggle adds a ColumnManagerFragment child into
 * R.id.fragment_container on first use and then shows or hides it. The panel's add, delete and
 * move events are replayed on the pager adapter, and a tap on one of its columns jumps the pager
 * there. The drop toggle shows or hides the tab strip; each show or hide of the strip also shows
 * or hides the parent's bottom bar when the parent implements HandleHomeListener. Back presses
 * close an open panel first.
 */
package com.eldero.android.product.base.column.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.eldero.android.platform.base.BaseFragment;
import com.eldero.android.product.R;
import com.eldero.android.product.base.column.adapter.ColumnScrollAdapter;
import com.eldero.android.product.base.column.mvp.ColumnContract;
import com.eldero.android.product.base.column.mvp.ColumnEntity;
import com.eldero.android.product.base.column.mvp.ColumnPresenter;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class ColumnScrollFragment extends BaseFragment<ColumnContract.Presenter> implements ColumnContract.View {

    @ViewInject(R.id.column_vp)
    ViewPager columnVp;
    @ViewInject(R.id.column_tl)
    TabLayout columnTl;
    //展开和不展开
    @ViewInject(R.id.column_drop_tb)
    ToggleButton dropTb;
    //分类标签名称和描述
    @ViewInject(R.id.column_description_tv)
    TextView descriptionTv;
    @ViewInject(R.id.column_edit_tb)
    ToggleButton editTb;
    /**
     * Null until showColumnList runs; ColumnScrollFragment$1 reads it through getPagerAdapter.
     */
    private ColumnScrollAdapter pagerAdapter;
    /**
     * Created on the first edit toggle change and then kept; later changes only show or hide its
     * view.
     */
    private ColumnManagerFragment managerFragment;
    private String channelid;
    public static final String CHANNEL_ID = "CHANNEL_ID";

    /**
     * The parent fragment as a HandleHomeListener, or null; it is set in both setPresenter and
     * onAttach.
     */
    private HandleHomeListener mListener;

    public static ColumnScrollFragment newInstance(String channelid) {
        Bundle args = new Bundle();
        args.putString(CHANNEL_ID, channelid);
        ColumnScrollFragment fragment = new ColumnScrollFragment();
        fragment.setArguments(args);
        return fragment;
    }

    //以下供回调类访问私有成员
    static ColumnScrollAdapter getPagerAdapter(ColumnScrollFragment fragment) {
        return fragment.pagerAdapter;
    }

    static void callEditCheckedChanged(ColumnScrollFragment fragment, CompoundButton compoundButton, boolean check) {
        fragment.onEditCheckedChanged(compoundButton, check);
    }

    static void callDropCheckedChanged(ColumnScrollFragment fragment, CompoundButton compoundButton, boolean check) {
        fragment.onDropCheckedChanged(compoundButton, check);
    }

    static void callDropItemClick(ColumnScrollFragment fragment, int position) {
        fragment.onDropItemClick(position);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mListener is null when there is no parent or the parent is not a HandleHomeListener.
        mListener = getParentFragment() instanceof HandleHomeListener ? (HandleHomeListener) getParentFragment() : null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_column_scroll;
    }

    @Override
    protected void initView() {

        Bundle arguments = getArguments();
        if (arguments != null) {
            channelid = arguments.getString(CHANNEL_ID);
        }
        editTb.setOnCheckedChangeListener(ColumnScrollFragment$$Lambda$1.lambdaFactory$(this));
        dropTb.setOnCheckedChangeListener(ColumnScrollFragment$$Lambda$2.lambdaFactory$(this));

    }

    @Override
    protected void initData() {
        presenter.getSlideColumnlist(this, channelid);
    }

    @Override
    public void setPresenter() {

        if (getParentFragment() instanceof HandleHomeListener) {
            mListener = (HandleHomeListener) getParentFragment();
            mListener.setFragment(this);
        }

        presenter = new ColumnPresenter(this);
    }

    @Override
    public void showColumnList(List<ColumnEntity.ResourceEntity> list) {
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        for (ColumnEntity.ResourceEntity temp : list) {
            // Each page is built from the column id alone with the default request flag, so it
            // loads its own list. Titles come from the names at the same index.
            fragmentList.add(ColumnMultiFragment.newInstance(temp.getResourceId()));
            titleList.add(temp.getResourceName());
        }
        // The adapter keeps these two ArrayLists, so later addItem, delItem and sort calls edit
        // them in place.
        pagerAdapter = new ColumnScrollAdapter(getChildFragmentManager(), fragmentList, titleList);
        columnVp.setAdapter(pagerAdapter);
        // setupWithViewPager builds the tabs from the adapter's page titles.
        columnTl.setupWithViewPager(columnVp);

        columnTl.setSelectedTabIndicatorColor(getContext().getResources().getColor(R.color.red));
        // The first color is for unselected tabs, the second for the selected one.
        columnTl.setTabTextColors(getContext().getResources().getColor(R.color.black), getContext().getResources().getColor(R.color.main_color333));
        columnTl.setScrollPosition(0, 0, false);

        //默认第一个
        if (!list.isEmpty()) {
            // descriptionTv is set only here, from the first column's spec; an empty list leaves
            // it unchanged.
            columnVp.setCurrentItem(0);
            descriptionTv.setText(list.get(0).getSpec());
        }

    }

    private void onEditCheckedChanged(CompoundButton compoundButton, boolean check) {
        // The panel is created once, on the first change of the edit toggle, whichever state the
        // toggle turns to.
        if (managerFragment == null) {
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            managerFragment = ColumnManagerFragment.newInstance(channelid);
            fragmentTransaction.add(R.id.fragment_container, managerFragment);
            fragmentTransaction.commit();
            //立即执行,保证下面能取到管理界面的view
            fragmentManager.executePendingTransactions();
            // Panel changes are replayed on pagerAdapter through ColumnScrollFragment$1, and panel
            // taps go to onDropItemClick.
            managerFragment.setOnChangedListener(new ColumnScrollFragment$1(this));
            managerFragment.setOnMineItemClickListener(ColumnScrollFragment$$Lambda$3.lambdaFactory$(this));
        }
        if (check) {
            // Opening the panel puts its mine grid into edit mode and hides the tab strip along
            // with the parent's bottom bar.
            managerFragment.getView().setVisibility(View.VISIBLE);
            managerFragment.startEditMode();
            hideTablayout();
        } else {
            // Unchecking closes the panel through hideManagerFragment, which also ends edit mode.
            hideManagerFragment();
        }
    }

    private void onDropItemClick(int position) {
        // The panel is closed, then the pager shows the tapped column's page, using the mine-grid
        // position as the page index.
        hideManagerFragment();
        columnVp.setCurrentItem(position);
    }

    private void onDropCheckedChanged(CompoundButton compoundButton, boolean check) {
        // The panel closes before the drop state is applied. Because hideManagerFragment unchecks
        // editTb, dropOnClick then no longer sees edit mode and acts.
        hideManagerFragment();
        dropOnClick(check);
    }

    public void dropOnClick(boolean check) {
        if (editTb.isChecked()) {
            return;
        }
        if (check) {
            showTablayout();
        } else {
            hideTablayout();
        }
    }

    //隐藏管理界面,返回是否做了隐藏
    public boolean hideManagerFragment() {
        // Returns false when there is no panel, when it has no view yet, or when it is already
        // hidden; only a visible panel is closed.
        if (managerFragment == null || managerFragment.getView() == null) {
            return false;
        } else if (managerFragment.getView().getVisibility() == View.VISIBLE) {
            managerFragment.getView().setVisibility(View.GONE);
            managerFragment.finishEditMode();
            // When the panel is closed from the drop toggle or back press, this unchecks the edit
            // toggle. onEditCheckedChanged then runs again, finds the panel already gone and
            // returns. If the toggle is already off, setChecked does not fire the listener.
            editTb.setChecked(false);
            //主fragment内容隐藏显示
            if (dropTb.isChecked()) {
                // After closing, the strip follows the drop toggle: checked shows it and the
                // bottom bar, unchecked hides both.
                showTablayout();
            } else {
                hideTablayout();
            }
            return true;
        }
        return false;
    }

    /**
     * Back on the home: closes an open manager panel.
     *
     * @return whether back closed the panel
     */
    public boolean onBackPressed() {
        return hideManagerFragment();
    }

    //显示宿主的底部栏
    public void showBottomView() {
        if (mListener != null) {
            mListener.showBottomView();
        }
    }

    //隐藏宿主的底部栏
    public void hiddenBottomView() {
        if (mListener != null) {
            mListener.hideBottomView();
        }
    }

    //隐藏顶部tab
    private void hideTablayout() {
        // Visibility is switched only when it differs, but the bottom bar call goes out every
        // time.
        if (columnTl.getVisibility() == View.VISIBLE) {
            columnTl.setVisibility(View.GONE);
        }
        if (mListener != null) {
            mListener.hideBottomView();
        }
    }

    //显示顶部tab
    private void showTablayout() {
        if (columnTl.getVisibility() == View.GONE) {
            columnTl.setVisibility(View.VISIBLE);
        }
        if (mListener != null) {
            mListener.showBottomView();
        }
    }

    @Override
    public void noShowColumnList(List<ColumnEntity.ResourceEntity> list) {

    }

    @Override
    public void showNodataView() {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Implemented by a parent fragment. setPresenter registers this fragment with it, and every
     * show or hide of the tab strip is relayed to its bottom bar.
     */
    public interface HandleHomeListener {
        void setFragment(ColumnScrollFragment fragment);

        void hideBottomView();

        void showBottomView();
    }

}
