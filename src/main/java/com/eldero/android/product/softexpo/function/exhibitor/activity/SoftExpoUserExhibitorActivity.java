package com.eldero.android.product.softexpo.function.exhibitor.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eldero.android.product.R;
import com.eldero.android.product.softexpo.function.info.activity.SoftExpoInfoDetailNoMapOneActivity;

import org.xutils.view.annotation.ViewInject;

/**
 * The user's collected exhibitors: a title and back button on the hot-exhibitor layout, whose
 * content area hosts SoftExpoUserExhibitorFragment (the list, loading and error views are the
 * fragment's; none of the layout's own are bound or wired here).
 */
public class SoftExpoUserExhibitorActivity extends SoftExpoInfoDetailNoMapOneActivity {
    @ViewInject(R.id.top_bar_rl)
    private RelativeLayout top_bar_rl;
    @ViewInject(R.id.rl_left_back_btn)
    private RelativeLayout rl_left_back_btn;
    @ViewInject(R.id.top_title)
    private TextView top_title;

    public static void intentActivity(Activity activity,String title){
        Intent intent = new Intent(activity,SoftExpoUserExhibitorActivity.class);
        intent.putExtra("title",title);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        // Shares its layout with SoftExpoHotExhibitorActivity, so a change to that layout's ids
        // affects both screens.
        return R.layout.activity_softexpo_hot_exhibitor;
    }

    @Override
    protected void initView() {
        // The title comes from the "title" extra set by intentActivity.
        top_title.setText(getStringExtras("title"));
        rl_left_back_btn.setOnClickListener(SoftExpoUserExhibitorBackClickListener.newInstance(this));

    }

    @Override
    protected void initData() {
        // the list of the user's collected exhibitors
        super.initData();
    }

    @Override
    public void setPresenter() {

    }

    void onBackClick(View v) {
        finish();
    }
}
