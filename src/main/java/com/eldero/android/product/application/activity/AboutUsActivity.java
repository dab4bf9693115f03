/*
 * Shows a fixed about page with the app name and a version string built from
 * BuildConfig.VERSION_NAME. A top bar's back button closes the screen. The back click travels from
 * AboutUsActivityClickListener through the static access$lambda$1 to the private
 * _lambda$initView$1. No presenter is made, so the screen loads nothing.
 */
package com.eldero.android.product.application.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.eldero.android.product.BuildConfig;
import com.eldero.android.product.R;
import com.eldero.android.product.softexpo.baseactivity.BaseSwipeBackTranBarActivity;

import org.xutils.view.annotation.ViewInject;


/**
 * About screen, opened through intent(): the app's name and version.
 */
public class AboutUsActivity extends BaseSwipeBackTranBarActivity {

    @ViewInject(R.id.top_bar_rl)
    private RelativeLayout top_bar_rl;
    @ViewInject(R.id.rl_left_back_btn)
    private RelativeLayout rl_left_back_btn;
    @ViewInject(R.id.top_title)
    private TextView top_title;

    // native method bindings
    static {
        fixHelper.fixfunc(new int[]{9099, 9100, 9101, 9102, 9103});
    }

    /**
     * Starts the screen from the given activity with a plain intent that carries no extras.
     */
    public static void intent(Activity activity){
        Intent intent = new Intent(activity,AboutUsActivity.class);
        activity.startActivity(intent);
    }

    // Entry point used by the listener class of this package
    static void access$lambda$1(AboutUsActivity activity, View view) {
        // Package-private static bridge, so the listener class can reach the private handler.
        activity._lambda$initView$1(view);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initView() {
        top_title.setText(R.string.aboutus_title);
        // Each call attaches a new listener that holds this activity.
        rl_left_back_btn.setOnClickListener(AboutUsActivityClickListener.create(this));
    }

    /**
     * The app's name and the version it runs.
     */
    @Override
    protected void initData() {
        ((TextView) $(R.id.aboutus_name)).setText(R.string.app_name);
        ((TextView) $(R.id.aboutus_version)).setText(getString(R.string.aboutus_version, BuildConfig.VERSION_NAME));
    }

    /**
     * Left empty because this screen has no presenter.
     */
    @Override
    public void setPresenter() {
    }

    // back
    private void _lambda$initView$1(View view) {
        // Closes the screen and returns to whatever started it.
        finish();
    }
}
