package com.eldero.android.product.application.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.ali.fixHelper;
import com.eldero.android.product.R;
import com.eldero.android.product.application.adapter.HelpGuidAdapter;
import com.eldero.android.product.softexpo.baseactivity.BaseActivity;

import org.xutils.view.annotation.ViewInject;


/**
 * Help guide pager. The three page-change callbacks declared below are native, like the screen's
 * setup methods.
 */
public class HelpGuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener{

    // native method bindings
    static {
        // Runs once at class initialization, before any native method of an instance can be
        // called.
        fixHelper.fixfunc(new int[]{6100, 6101, 6102, 6103, 6104, 6105, 6106});
    }

    /**
     * Starts this screen from the given activity.
     */
    public static void intent(Activity activity){
        Intent intent = new Intent(activity,HelpGuideActivity.class);
        activity.startActivity(intent);
    }

    @ViewInject(R.id.guidePages)
    private ViewPager viewPager;
    private HelpGuidAdapter mAdapter;
    /**
     * Starts at 0 for each new instance.
     */
    private int max = 0;
    @Override
    protected native int getContentViewId();

    @Override
    protected native void initView();

    @Override
    protected native void initData();

    @Override
    public native void setPresenter();

    @Override
    public native void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    @Override
    public native void onPageSelected(int position);

    @Override
    public native void onPageScrollStateChanged(int state);
}
