/*
 * Screen for one multi-level column. The launching Intent carries the category id and the display
 * name. initView puts the name in the top bar title, and initData places a ColumnMultiFragment for
 * the id in the column_multi_fl frame.
 */
package com.eldero.android.product.base.column.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.ali.fixHelper;
import com.eldero.android.platform.base.BaseSwipeBackActivity;
import com.eldero.android.product.R;
import com.eldero.android.product.base.column.fragment.ColumnMultiFragment;

public class ColumnMultiActivity extends BaseSwipeBackActivity {

    public static final String CATES_ID = "CATES_ID";
    public static final String RESOURCE_NAME = "RESOURCE_NAME";

    static {
        fixHelper.fixfunc(new int[]{4144, 4145, 4146, 4147});
    }

    /**
     * These literal keys must stay equal to CATES_ID and RESOURCE_NAME; a mismatch makes
     * getStringExtra return null, leaving no title and a fragment with a null id.
     */
    public static void intent(Activity activity, String cateId, String resourceName) {
        Intent intent = new Intent();
        intent.putExtra("CATES_ID", cateId);
        intent.putExtra("RESOURCE_NAME", resourceName);
        intent.setClass(activity, ColumnMultiActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_column_multi;
    }

    @Override
    public void setPresenter() {
    }

    @Override
    protected void initData() {
        // replace swaps out any fragment already in the frame instead of stacking another on it.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.column_multi_fl, ColumnMultiFragment.newInstance(getIntent().getStringExtra(CATES_ID)))
                .commit();
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.top_title)).setText(getIntent().getStringExtra(RESOURCE_NAME));
    }

}
