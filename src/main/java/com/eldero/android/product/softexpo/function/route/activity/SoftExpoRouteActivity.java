/*
 * Shows three fixed pages in a pager that cannot be swiped, under a header title passed by the
 * caller. intentActivity stores the caller's string under "title"; initData shows it, colours the
 * top bar and builds the pager; initView wires the back button and the three tab labels. A tab tap
 * greys all three labels, then colours the tapped one blue and moves the pager to its page, so
 * after any tap exactly one label is blue.
 */
package com.eldero.android.product.softexpo.function.route.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eldero.android.product.R;
import com.eldero.android.product.softexpo.baseactivity.BaseSwipeBackTranBarActivity;
import com.eldero.android.product.softexpo.function.route.adapter.SoftExpoRoutePagerAdapter;
import com.eldero.android.product.softexpo.function.route.fragment.SoftExpoCapitalFragment;
import com.eldero.android.product.softexpo.function.route.fragment.SoftExpoFriendFragment;
import com.eldero.android.product.softexpo.function.route.fragment.SoftExpoStandFragment;
import com.eldero.android.product.softexpo.util.ExpoStateManager;
import com.eldero.android.product.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class SoftExpoRouteActivity extends BaseSwipeBackTranBarActivity implements View.OnClickListener{

    @ViewInject(R.id.rl_left_back_btn)
    private RelativeLayout rl_left_back_btn;
    @ViewInject(R.id.top_title)
    private TextView top_title;
    @ViewInject(R.id.top_bar_rl)
    private RelativeLayout top_bar_rl;
    @ViewInject(R.id.txt_friend)
    private TextView txt_friend;
    @ViewInject(R.id.txt_meeting)
    private TextView txt_meeting;
    @ViewInject(R.id.txt_zs)
    private TextView txt_zs;
    @ViewInject(R.id.view_pager)
    private NoScrollViewPager view_pager;
    private SoftExpoRoutePagerAdapter pagerAdapter;

    /**
     * linkurl travels as the "title" extra and is only shown as header text here.
     */
    public static void intentActivity(Activity activitySource, String linkurl){
        Intent intent = new Intent(activitySource, SoftExpoRouteActivity.class);
        intent.putExtra("title", linkurl);
        activitySource.startActivity(intent);
    }

    @Override
    protected void initData(){
        // Shows a loading dialog; the first tab's page hides it once loaded (SoftExpoWebViewFragment).
        ExpoStateManager.getInstance().showLoadingDialog(this);
        top_title.setText(getIntent().getStringExtra("title"));
        top_bar_rl.setBackgroundColor(getResources().getColor(R.color.softexpo_topbg_color_blue));
        setViewPager();
    }

    @Override
    protected void initView(){
        // The back button uses its own listener object, which calls onBackClick; the three tab
        // labels share this activity's onClick.
        rl_left_back_btn.setOnClickListener(SoftExpoRouteActivityClickListener.create(this));
        txt_friend.setOnClickListener(this);
        txt_zs.setOnClickListener(this);
        txt_meeting.setOnClickListener(this);
    }

    /**
     * 返回按钮点击
     * */
    void onBackClick(View view){
        this.finish();
    }

    /**
     * Greys every label so that onClick, which calls this first, leaves only the tapped label
     * blue.
     */
    private void clearColorStyle(){
        txt_friend.setTextColor(getResources().getColor(R.color.item_infolist_time_tGray));
        txt_zs.setTextColor(getResources().getColor(R.color.item_infolist_time_tGray));
        txt_meeting.setTextColor(getResources().getColor(R.color.item_infolist_time_tGray));
    }

    /**
     * 设置viewPager的相关功能
     * */
    private void setViewPager(){
        // This order fixes the page indexes used in onClick: 0 is SoftExpoStandFragment, 1 is
        // SoftExpoFriendFragment, 2 is SoftExpoCapitalFragment.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new SoftExpoStandFragment());
        fragmentList.add(new SoftExpoFriendFragment());
        fragmentList.add(new SoftExpoCapitalFragment());
        pagerAdapter = new SoftExpoRoutePagerAdapter(getSupportFragmentManager(), fragmentList);
        view_pager.setAdapter(pagerAdapter);
        // A limit of 3 exceeds the two neighbours any of the three pages can have, so all pages
        // stay alive and keep their state across tab switches.
        view_pager.setOffscreenPageLimit(3);
        view_pager.setCurrentItem(0);
        // With swiping off, the page changes only through tab taps, so after a tap the blue label
        // matches the page shown.
        view_pager.setScrollable(false);
    }

    /**
     * Left empty: this screen uses no presenter.
     */
    @Override
    public void setPresenter() {

    }

    @Override
    public void onClick(View v) {
        clearColorStyle();
        switch (v.getId()){
            case R.id.txt_friend:
                txt_friend.setTextColor(getResources().getColor(R.color.softexpo_topbg_color_blue));
                view_pager.setCurrentItem(1);
                break;
            // txt_zs opens page 0 and txt_meeting page 2; reordering the fragments in setViewPager
            // means updating these indexes.
            case R.id.txt_zs:
                txt_zs.setTextColor(getResources().getColor(R.color.softexpo_topbg_color_blue));
                view_pager.setCurrentItem(0);
                break;
            case R.id.txt_meeting:
                txt_meeting.setTextColor(getResources().getColor(R.color.softexpo_topbg_color_blue));
                view_pager.setCurrentItem(2);
                break;
        }
    }


    @Override
    protected int getContentViewId(){
        return R.layout.activity_softexpo_route;
    }
}
