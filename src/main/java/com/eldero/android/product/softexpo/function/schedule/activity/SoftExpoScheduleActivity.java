/*
 * Schedule screen for one column: a week grid of day labels on top and a pager of day pages below,
 * kept in step by index. initData builds the day list with getUpDay, then the grid and five
 * placeholder pages, then asks the presenter for the column's resources. showData swaps the
 * placeholders for one page per resource and opens today's page. Grid taps move the pager, and a
 * settled page selects its grid cell and shows its day label, so grid position i and page i must
 * refer to the same day.
 */
package com.eldero.android.product.softexpo.function.schedule.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eldero.android.platform.utils.ToastUtils;
import com.eldero.android.product.R;
import com.eldero.android.product.base.column.mvp.ColumnEntity;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;
import com.eldero.android.product.softexpo.baseactivity.BaseSwipeBackTranBarActivity;
import com.eldero.android.product.softexpo.function.schedule.adapter.SoftExpoSchedulePagerAdapter;
import com.eldero.android.product.softexpo.function.schedule.adapter.SoftExpoWeekAdapter;
import com.eldero.android.product.softexpo.function.schedule.fragment.SoftExpoScheduleFragment;
import com.eldero.android.product.softexpo.function.schedule.mvp.SoftExpoScheduleConstract;
import com.eldero.android.product.softexpo.function.schedule.mvp.SoftExpoScheduleMeetingEntity;
import com.eldero.android.product.softexpo.function.schedule.mvp.SoftExpoSchedulePresenter;
import com.eldero.android.product.softexpo.function.schedule.mvp.SoftExpoWeekEntity;
import com.eldero.android.product.softexpo.util.ExpoDateUtils;
import com.eldero.android.product.softexpo.util.ExpoStateManager;
import com.eldero.android.product.softexpo.util.SoftExpoUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.xutils.view.annotation.ViewInject;

public class SoftExpoScheduleActivity extends BaseSwipeBackTranBarActivity<SoftExpoScheduleConstract.Presenter> implements SoftExpoScheduleConstract.View{

    /**
     * Copy of the resources last given to showData.
     */
    private List<ColumnEntity.ResourceEntity> entityList = new ArrayList<>();
    /**
     * Column id read from the intent in initData and sent to the presenter.
     */
    private String catesid;
    /**
     * Days built by getUpDay; onPageSelected reads entry i for page i, so the list needs an entry
     * for every page.
     */
    private List<SoftExpoWeekEntity> oneWeek = new ArrayList<>();
    @ViewInject(R.id.rl_left_back_btn)
    private RelativeLayout rl_left_back_btn;
    @ViewInject(R.id.top_title)
    private TextView top_title;
    @ViewInject(R.id.top_bar_rl)
    private RelativeLayout top_bar_rl;
    @ViewInject(R.id.one_week)
    private GridView week_grid_view;
    @ViewInject(R.id.tet_choose_date)
    private TextView tet_choose_date;
    @ViewInject(R.id.meeting)
    private ViewPager meeting;
    private SoftExpoSchedulePagerAdapter pagerAdapter;
    /**
     * Pages shown by pagerAdapter; showData refills this same list and then notifies the adapter.
     */
    private List<android.support.v4.app.Fragment> fragmentList = new ArrayList<>();
    private SoftExpoWeekAdapter weekAdapter;

    /**
     * id travels as the "catesid" extra and names the column the presenter is asked about.
     */
    public static void intentActivity(Activity activitySource, String id, String title){
        Intent intent = new Intent(activitySource, SoftExpoScheduleActivity.class);
        intent.putExtra("catesid", id);
        intent.putExtra("title", title);
        activitySource.startActivity(intent);
    }


    @Override
    protected void initData(){
        // Called before the rest of setup (the base has set the presenter once already).
        setPresenter();
        // Hidden by showViewPager once showData has put the column's pages in place.
        ExpoStateManager.getInstance().showLoadingDialog(this);
        top_title.setText(getIntent().getStringExtra("title"));
        top_bar_rl.setBackgroundColor(getResources().getColor(R.color.softexpo_topbg_color_blue));
        catesid = getIntent().getStringExtra("catesid");
        // oneWeek must be filled before setWeek_Grid_View builds its adapter over this list.
        oneWeek.addAll(getUpDay(""));
        setWeek_Grid_View();
        // the days of the column: one page each (showData)
        presenter.getColInfo(catesid);
    }

    @Override
    protected void initView(){
        rl_left_back_btn.setOnClickListener(SoftExpoScheduleActivityClickListener.create(this));
    }

    /**
     * The grid position is used directly as the page index; the dialog is hidden right after the
     * jump, and also when weekAdapter is still null.
     */
    void onWeekGridItemClick(AdapterView<?> parent, View view, int position, long id){
        // The state dialog is hidden again once the tapped day's page shows.
        ExpoStateManager.getInstance().showStateDialog(this);
        if(weekAdapter != null){
            weekAdapter.setItemSelected(position);
            weekAdapter.notifyDataSetChanged();
            meeting.setCurrentItem(position, false);
        }
        ExpoStateManager.getInstance().hideDialog();
    }

    /**
     * 显示当天对应的会议页
     * */
    private void showViewPager(){
        // When SoftExpoUtil.currentDateBt accepts the first day's label, the page index comes from
        // SoftExpoUtil.getCurrentDate; otherwise the first page opens. Either way, the loading
        // dialog from initData is hidden afterwards.
        if (SoftExpoUtil.currentDateBt(oneWeek.get(0).getWeek())) {
            int date = SoftExpoUtil.getCurrentDate();
            meeting.setCurrentItem(date, false);
        }else {
            meeting.setCurrentItem(0, false);
        }
        ExpoStateManager.getInstance().hideDialog();
    }

    /**
     * 设置Fragment
     * */
    private void setViewPager(){
        // Five placeholder pages, so grid taps and paging work before showData replaces them.
        fragmentList.add(new SoftExpoScheduleFragment());
        fragmentList.add(new SoftExpoScheduleFragment());
        fragmentList.add(new SoftExpoScheduleFragment());
        fragmentList.add(new SoftExpoScheduleFragment());
        fragmentList.add(new SoftExpoScheduleFragment());
        pagerAdapter = new SoftExpoSchedulePagerAdapter(getSupportFragmentManager(), fragmentList);
        meeting.setAdapter(pagerAdapter);
        // With five pages, a limit of 4 keeps every page alive from any position.
        meeting.setOffscreenPageLimit(4);
        meeting.setCurrentItem(0);
        meeting.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Offset and pixels both at zero mean the pager rests exactly on position, so the
                // grid cell is updated only then, not on every scroll frame.
                if (positionOffset == 0 && positionOffsetPixels == 0) {
                    // weekAdapter is non-null here, because setWeek_Grid_View creates it before
                    // calling setViewPager.
                    weekAdapter.setItemSelected(position);
                    weekAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onPageSelected(int position) {
                String showDate = oneWeek.get(position).getWeek();
                tet_choose_date.setText(showDate);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // 0 is ViewPager's idle scroll state, so the dialog from a grid tap is closed once
                // paging stops.
                if (state == 0) {
                    ExpoStateManager.getInstance().hideDialog();
                }
            }
        });
    }

    private void setWeek_Grid_View(){
        weekAdapter = new SoftExpoWeekAdapter(this, oneWeek);
        week_grid_view.setAdapter(weekAdapter);
        week_grid_view.setOnItemClickListener(SoftExpoScheduleActivityItemClickListener.create(this));
        // The first grid cell starts selected, matching the page 0 that setViewPager opens.
        weekAdapter.setItemSelected(0);
        weekAdapter.notifyDataSetChanged();
        // The first label comes from SoftExpoUtil.getFormatTime, passed through formatTime and
        // then getDate, until a page is selected.
        tet_choose_date.setText(getDate(SoftExpoUtil.formatTime("MM月dd日 ", SoftExpoUtil.getFormatTime())));
        // Must run after weekAdapter is assigned, because the page listener uses it.
        setViewPager();
    }

    /**
     * Empty input gives an empty label; otherwise the label is the date formatted with "MM月dd日 ",
     * followed by SoftExpoUtil.getWeekAndDate of that formatted text.
     */
    private String getWeek(String calendarDate){
        if (!"".equals(calendarDate)) {
            calendarDate = SoftExpoUtil.formatTime("MM月dd日 ", calendarDate);
            calendarDate = calendarDate + SoftExpoUtil.getWeekAndDate(calendarDate);
            return calendarDate;
        }
        return "";
    }

    /**
     * Empty input gives an empty string; otherwise the date is reformatted with the pattern "日
     * MM月dd".
     */
    private String getDate(String calendarDate){
        if (!"".equals(calendarDate)) {
            calendarDate = SoftExpoUtil.formatTime("日 MM月dd", calendarDate);
            return calendarDate;
        }
        return "";
    }

    /**
     * 获取周的列表（date:yyyy-MM-dd）
     * */
    private List<SoftExpoWeekEntity> getUpDay(String date){
        // Map keys are "1" to "n", and loop index i reads key i + 1, so the keys must run without
        // gaps.
        List<SoftExpoWeekEntity> softExpoWeekEntityList = new ArrayList<>();
        Map<String, String> dateMap = ExpoDateUtils.getWeekDay(date);
        if(dateMap != null){
            for(int i = 0; i < dateMap.size(); i++){
                SoftExpoWeekEntity entity = new SoftExpoWeekEntity();
                String dayTime = dateMap.get(String.valueOf(i + 1));
                // Days for which SoftExpoUtil.getEqual(i) holds go to the front, and the others
                // keep their order at the end: with three days and only i = 2 matching, the list
                // becomes day 3, day 1, day 2. Several matches end up in reverse order at the
                // front.
                if(SoftExpoUtil.getEqual(i)){
                    entity.setIs_state_one(true);
                    entity.setWeek(dayTime);
                    entity.setWeek(getWeek(dayTime));
                    softExpoWeekEntityList.add(0, entity);
                }else{
                    entity.setIs_state_one(false);
                    entity.setWeek(dayTime);
                    entity.setWeek(getWeek(dayTime));
                    softExpoWeekEntityList.add(entity);
                }
            }
            return softExpoWeekEntityList;
        }else{
            return null;
        }
    }

    /**
     * Only the back button is handled; other ids do nothing.
     */
    void onInitViewClick(View view){
        switch (view.getId()){
            case R.id.rl_left_back_btn:
                this.finish();
                break;
        }
    }


    @Override
    protected int getContentViewId(){
        return R.layout.activity_softexpo_schedule;
    }

    @Override
    public void setPresenter() {
        // called twice (the base's onCreate, then initData): one presenter serves both
        if (presenter == null) {
            presenter = new SoftExpoSchedulePresenter();
            presenter.attachView(this);
        }
    }

    @Override
    public void shoToast(String message) {
        ToastUtils.showCenterToast(this, message);
    }

    /**
     * The column's days: one SoftExpoScheduleFragment each, in their order, then today's page.
     */
    @Override
    public void showData(List<ColumnEntity.ResourceEntity> resource) {
        // The placeholders are discarded; each page gets its resource id and index i, so page i
        // stays aligned with grid day i.
        entityList.clear();
        entityList.addAll(resource);
        fragmentList.clear();
        for (int i = 0; i < resource.size(); i++) {
            fragmentList.add(SoftExpoScheduleFragment.newInstance(resource.get(i).getResourceId(), i));
        }
        // Notified only once the list is complete, so the pager never sees a half-built list.
        pagerAdapter.notifyDataSetChanged();
        // Runs after the new pages exist, so the jump to today's index lands on a real page.
        showViewPager();
    }

    @Override
    public void showListData(List<InfoListEntity.InfoEntity> listData, boolean isRefresh) {
    }

    @Override
    public void deleteSuccess() {
    }

    @Override
    public void showUserInfo(List<SoftExpoScheduleMeetingEntity.InfosBean> infoBeen, String name) {

    }

}
