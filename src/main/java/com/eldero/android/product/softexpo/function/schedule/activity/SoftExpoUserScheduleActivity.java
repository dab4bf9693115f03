/*
 * Screen that hosts the user's schedule fragment under a caller-given title. intentActivity passes
 * the title as an extra. initData shows a loading dialog, sets the title and the blue top bar, and
 * puts a new SoftExpoUserScheduleFragment into the fl_user_schedule container with replace, which
 * removes any fragment already there. The screen keeps no presenter of its own, and its only click
 * target is the back button.
 */
package com.eldero.android.product.softexpo.function.schedule.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eldero.android.product.R;
import com.eldero.android.product.softexpo.baseactivity.BaseSwipeBackTranBarActivity;
import com.eldero.android.product.softexpo.function.schedule.fragment.SoftExpoUserScheduleFragment;
import com.eldero.android.product.softexpo.util.ExpoStateManager;

import org.xutils.view.annotation.ViewInject;

/***
 * 预定详情
 * */
public class SoftExpoUserScheduleActivity extends BaseSwipeBackTranBarActivity{

    @ViewInject(R.id.rl_left_back_btn)
    private RelativeLayout rl_left_back_btn;
    @ViewInject(R.id.top_title)
    private TextView top_title;
    @ViewInject(R.id.top_bar_rl)
    private RelativeLayout top_bar_rl;

    public static void intentActivity(Activity activitySource, String title){
        Intent intent = new Intent(activitySource, SoftExpoUserScheduleActivity.class);
        intent.putExtra("title", title);
        activitySource.startActivity(intent);
    }


    @Override
    protected void initData(){
        // Shows a loading dialog; the fragment hides it when its login check answers.
        ExpoStateManager.getInstance().showLoadingDialog(this);
        top_title.setText(getIntent().getStringExtra("title"));
        top_bar_rl.setBackgroundColor(getResources().getColor(R.color.softexpo_topbg_color_blue));
        // the user's meetings
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_user_schedule, SoftExpoUserScheduleFragment.newInstance()).commit();
    }

    @Override
    protected void initView(){
        rl_left_back_btn.setOnClickListener(SoftExpoUserScheduleActivityClickListener.create(this));
    }

    /**
     * Empty: this screen keeps no presenter.
     */
    @Override
    public void setPresenter() {
    }

    /**
     * Any id other than the back button is ignored.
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
        return R.layout.activity_softexpo_user_schedule_item;
    }

}
