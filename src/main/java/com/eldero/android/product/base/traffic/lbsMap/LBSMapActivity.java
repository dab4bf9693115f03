/*
 * Screen that hosts LBSMapFragment for one place. intent packs latitude, longitude, address and a
 * source tag into extras; initView unpacks them and adds the fragment into contentPanel. The
 * source tag is kept in from, and when it equals "push" it changes both the launch flags and what
 * back does.
 */
package com.eldero.android.product.base.traffic.lbsMap;

import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;
import com.eldero.android.platform.utils.AppManagerUtil;
import com.eldero.android.product.R;
import com.eldero.android.platform.base.BaseSwipeBackActivity;

public class LBSMapActivity extends BaseSwipeBackActivity {
    /**
     * Null when the caller gave no "from" extra; the equals checks put the constant first, so null
     * just means a normal launch.
     */
    String from ;

    static {
        fixHelper.fixfunc(new int[]{9846, 9847, 9848, 9849, 9850});
    }

    /**
     * Opened from a push: back closes the app's screens and goes to the home screen.
     */
    @Override
    public void onBackPressed() {
        if ("push".equals(from)) {
            AppManagerUtil.getInstance().finishactivity();
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
        }
        // finish runs on every path, after the home intent when the screen was opened from a push.
        finish();
    }
    @Override
    protected int getContentViewId() {
        return R.layout.activity_lbsmap;
    }
    @Override
    protected void initView() {
        Intent intent = getIntent();
        // Stored because onBackPressed needs it later.
        from = intent.getStringExtra("from");
        // An absent extra arrives here as null; the fragment turns a null address into an empty
        // string, but it passes latitude and longitude on as given.
        getSupportFragmentManager().beginTransaction().add(R.id.contentPanel,
                LBSMapFragment.newInstance(intent.getStringExtra("LATITUDE"), intent.getStringExtra("LONGITUDE"),
                        intent.getStringExtra("ADDRESS"))).commit();
    }
    @Override
    protected void initData() {
    }
    @Override
    public void setPresenter() {
    }

    /**
     * The extra keys must match the ones initView reads; LATITUDE, LONGITUDE and ADDRESS also
     * equal the fragment's constants.
     */
    public static void intent( final Context context ,String latitude,String longitude,String address,String from ){
        Intent intent = new Intent();
        intent.putExtra("LATITUDE", latitude);
        intent.putExtra("LONGITUDE", longitude);
        intent.putExtra("ADDRESS", address);
        intent.putExtra("from", from);
        intent.setClass(context, LBSMapActivity.class);
        // Opened from a push notification: start in a new task and clear anything above it
        if ("push".equals(from)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }
}
