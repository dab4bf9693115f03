/*
 * Screen for one column of the soft-expo section. It is opened through intent with a category id
 * and name, shows the name in a blue top bar, and fills column_scroll_content with a
 * SoftExpoColumnScrollFragment for the id. It closes when the back area is tapped, and its three
 * view fields are filled by xUtils view injection from the @ViewInject ids.
 */
package com.eldero.android.product.base.column.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.eldero.android.product.R;
import com.eldero.android.product.base.column.fragment.SoftExpoColumnScrollFragment;
import com.eldero.android.product.softexpo.baseactivity.BaseSwipeBackTranBarActivity;

import org.xutils.view.annotation.ViewInject;

public class SoftExpoColumnScrollActivity extends BaseSwipeBackTranBarActivity {
    @ViewInject(R.id.top_title)
    private TextView top_title;
    @ViewInject(R.id.rl_left_back_btn)
    private RelativeLayout rl_left_back_btn;
    @ViewInject(R.id.top_bar_rl)
    private RelativeLayout top_bar_rl;

    public static final String CATES_ID = "CATES_ID";
    public static final String RESOURCE_NAME = "RESOURCE_NAME";

    static {
        fixHelper.fixfunc(new int[]{184, 185, 186, 187, 188});
    }

    /**
     * These literal keys must stay equal to CATES_ID and RESOURCE_NAME; otherwise getStringExtra
     * returns null and the screen opens without a title or an id.
     */
    public static void intent(Activity activity, String cateId, String resourceName) {
        Intent intent = new Intent();
        intent.putExtra("CATES_ID", cateId);
        intent.putExtra("RESOURCE_NAME", resourceName);
        intent.setClass(activity, SoftExpoColumnScrollActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Static bridge so the listener class can call the private click handler.
     */
    static void access$lambda$0(SoftExpoColumnScrollActivity activity, View view) {
        activity._lambda$initView$23(view);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_softexpo_column_scroll;
    }

    @Override
    public void setPresenter() {
    }

    @Override
    protected void initView() {
        // The listener keeps a reference to this activity for as long as the back view holds it.
        rl_left_back_btn.setOnClickListener(SoftExpoColumnScrollActivity$$Lambda$1.lambdaFactory$(this));
    }

    /** The column's name as the title, its children as tabs (SoftExpoColumnScrollFragment). */
    @Override
    protected void initData() {
        top_title.setText(getIntent().getStringExtra(RESOURCE_NAME));
        top_bar_rl.setBackgroundColor(getResources().getColor(R.color.softexpo_topbg_color_blue));
        // replace removes any fragment already in the container, so only one column fragment is
        // shown.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.column_scroll_content, SoftExpoColumnScrollFragment.newInstance(getIntent().getStringExtra(CATES_ID)))
                .commit();
    }

    /**
     * Click handler attached in initView and reached through the bridge above: back.
     */
    private void _lambda$initView$23(View view) {
        finish();
    }

}
