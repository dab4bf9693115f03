/*
 * Tab strip that pages through columns without any editing. The id from its arguments goes to the
 * presenter's multi-column request, and showColumnList turns the reply into one
 * ColumnMultiFragment page and one tab title per column. The pager and TabLayout are set up as in
 * ColumnScrollFragment, minus the manager panel, toggles and description.
 */
package com.eldero.android.product.base.column.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.eldero.android.platform.base.BaseFragment;
import com.eldero.android.product.R;
import com.eldero.android.product.base.column.adapter.ColumnScrollAdapter;
import com.eldero.android.product.base.column.mvp.ColumnContract;
import com.eldero.android.product.base.column.mvp.ColumnEntity;
import com.eldero.android.product.base.column.mvp.ColumnPresenter;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * 软博会首页栏目滚动栏,内部无展开控件
 */
public class SoftExpoColumnScrollFragment extends BaseFragment<ColumnContract.Presenter> implements ColumnContract.View {

    @ViewInject(R.id.column_vp)
    ViewPager columnVp;
    @ViewInject(R.id.column_tl)
    TabLayout columnTl;

    /**
     * Created anew on each showColumnList call; nothing here edits its pages afterwards.
     */
    private ColumnScrollAdapter pagerAdapter;
    private String channelid;
    public static final String CHANNEL_ID = "CHANNEL_ID";

    public static SoftExpoColumnScrollFragment newInstance(String channelid) {
        Bundle args = new Bundle();
        args.putString(CHANNEL_ID, channelid);
        SoftExpoColumnScrollFragment fragment = new SoftExpoColumnScrollFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // Only calls through; unlike ColumnScrollFragment, no parent listener is looked up.
        super.onAttach(context);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_column_scroll_softexpo;
    }

    @Override
    protected void initView() {

        Bundle arguments = getArguments();
        if (arguments != null) {
            channelid = arguments.getString(CHANNEL_ID);
        }
    }

    @Override
    protected void initData() {
        // the id (read in initView, which runs after setPresenter) is a column's: its children,
        // as the presenter gives a column's (getSlideColumnlist is a channel's columns)
        presenter.getMultiColumnlist(this, channelid);
    }

    @Override
    public void setPresenter() {
        presenter = new ColumnPresenter(this);
    }

    @Override
    public void showColumnList(List<ColumnEntity.ResourceEntity> list) {
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        for (ColumnEntity.ResourceEntity temp : list) {
            // Each page gets only its column id and the default request flag, so it loads its own
            // content.
            fragmentList.add(ColumnMultiFragment.newInstance(temp.getResourceId()));
            titleList.add(temp.getResourceName());
        }
        // Uses the child fragment manager, so the pages belong to this fragment and go away with
        // it.
        pagerAdapter = new ColumnScrollAdapter(getChildFragmentManager(), fragmentList, titleList);
        columnVp.setAdapter(pagerAdapter);
        // The tab titles come from the adapter's getPageTitle, that is, the column names in list
        // order.
        columnTl.setupWithViewPager(columnVp);
        columnTl.setSelectedTabIndicatorColor(getContext().getResources().getColor(R.color.red));
        // Unselected tabs use black and the selected tab uses main_color333.
        columnTl.setTabTextColors(getContext().getResources().getColor(R.color.black), getContext().getResources().getColor(R.color.main_color333));
        // The indicator is put on the first tab at once. The page is then set to the first with no
        // slide animation and no empty check; ViewPager ignores that call when it has no pages.
        columnTl.setScrollPosition(0, 0, false);
        //默认第一个
        columnVp.setCurrentItem(0, false);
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
}
