/*
 * Guide pager whose pages come from HelpGuidAdapter, with the activity listening to its own pager.
 * initData adds one ImageView dot per adapter page and then marks page 0. Each page change
 * repaints every dot, so only the current one uses the on picture. The dot count is taken once, so
 * later changes to the adapter's count are not reflected.
 */
package com.eldero.android.product.application.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.eldero.android.platform.base.BaseActivity;
import com.eldero.android.product.R;
import com.eldero.android.product.application.adapter.HelpGuidAdapter;

import org.xutils.view.annotation.ViewInject;


/**
 * Help guide pager: one picture a page, with a dot for each page under it that marks the page
 * shown.
 */
public class HelpGuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener{

    // native method bindings
    static {
        fixHelper.fixfunc(new int[]{6100, 6101, 6102, 6103, 6104, 6105, 6106});
    }

    public static void intent(Activity activity){
        Intent intent = new Intent(activity,HelpGuideActivity.class);
        activity.startActivity(intent);
    }

    @ViewInject(R.id.guidePages)
    private ViewPager viewPager;
    private HelpGuidAdapter mAdapter;
    /**
     * The last page's index, once initData has counted the pages.
     */
    private int max = 0;
    @ViewInject(R.id.guide_dots)
    private LinearLayout dots;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_help_guide;
    }

    @Override
    protected void initView() {
        mAdapter = new HelpGuidAdapter(this);
        viewPager.setAdapter(mAdapter);
        // Registers this activity, so onPageSelected repaints the dots on each swipe.
        viewPager.addOnPageChangeListener(this);
    }

    /**
     * One dot for each page, the first page's marked.
     */
    @Override
    protected void initData() {
        // For example, 4 pages give max 3 and four dots. An empty adapter gives -1, so no dots are
        // added and the repaint loop does nothing.
        max = mAdapter.getCount() - 1;
        for (int i = 0; i <= max; i++) {
            ImageView dot = new ImageView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Margins are in pixels: 8 on the left and right of each dot.
            params.setMargins(8, 0, 8, 0);
            dots.addView(dot, params);
        }
        // Paints the first dot as current by hand, to match the page the pager shows first.
        onPageSelected(0);
    }

    @Override
    public void setPresenter() {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Walks indices 0 to max, so it expects one dot child per page as initData added them. For
        // example, position 2 of 4 sets dot 2 on and dots 0, 1 and 3 off.
        for (int i = 0; i <= max; i++) {
            ((ImageView) dots.getChildAt(i)).setImageResource(
                    i == position ? R.drawable.help_guide_dot_on : R.drawable.help_guide_dot_off);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
