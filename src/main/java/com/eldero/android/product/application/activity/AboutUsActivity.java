package com.eldero.android.product.application.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.eldero.android.product.R;
import com.eldero.android.product.softexpo.baseactivity.BaseSwipeBackTranBarActivity;

import org.xutils.view.annotation.ViewInject;


/**
 * About screen, opened through intent(). Its layout, view setup and data loading are native
 * methods.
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
        // Runs once when the class is initialized, which is before any instance exists and so
        // before a native method can run.
        fixHelper.fixfunc(new int[]{9099, 9100, 9101, 9102, 9103});
    }

    /**
     * Starts this screen from the given activity.
     */
    public static void intent(Activity activity){
        Intent intent = new Intent(activity,AboutUsActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected native int getContentViewId();

    @Override
    protected native void initView();

    @Override
    protected native void initData();

    @Override
    public native void setPresenter();

    private native void _lambda$initView$1(View view);
}
