package com.eldero.android.product.base.column.activity;

import android.app.Activity;
import android.content.Intent;

import com.ali.fixHelper;
import com.eldero.android.product.softexpo.baseactivity.BaseSwipeBackActivity;

/**
 * Swipe-back screen for multi-level columns, opened through intent() with a category id and a
 * resource name.
 */
public class ColumnMultiActivity extends BaseSwipeBackActivity {

    public static final String CATES_ID = "CATES_ID";
    public static final String RESOURCE_NAME = "RESOURCE_NAME";

    static {
        // Runs once when the class loads, before any lifecycle method below.
        fixHelper.fixfunc(new int[]{4144, 4145, 4146, 4147});
    }

    /**
     * The extra keys are written as literals that equal the CATES_ID and RESOURCE_NAME constants.
     * If either changes, both places must change together.
     */
    public static void intent(Activity activity, String cateId, String resourceName) {
        Intent intent = new Intent();
        intent.putExtra("CATES_ID", cateId);
        intent.putExtra("RESOURCE_NAME", resourceName);
        intent.setClass(activity, ColumnMultiActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected native int getContentViewId();

    @Override
    public native void setPresenter();

    @Override
    protected native void initData();

    @Override
    protected native void initView();

}
