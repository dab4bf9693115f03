/*
 * Hosts one content fragment under a title bar, for a home channel, a column resource or a topic.
 * Each static intent overload packs its input into its own bundle extra. initView reads all three
 * bundles, and initData then builds the fragment through FragmentFactory from the first bundle
 * present, in the order channel, column, topic. Only the topic path records a from tag, and when
 * that tag is "push", the back key leaves for the home screen instead of returning.
 */
package com.eldero.android.product.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.ali.fixHelper;
import com.eldero.android.platform.base.BaseSwipeBackActivity;
import com.eldero.android.product.R;
import com.eldero.android.product.base.column.fragment.ColumnScrollFragment;
import com.eldero.android.product.base.column.mvp.ColumnEntity;
import com.eldero.android.product.base.indexFrame.mvp.IndexFrameEntity;
import com.eldero.android.product.config.BaseConfig;

public class WrapFragmentActivity extends BaseSwipeBackActivity implements ColumnScrollFragment.HandleHomeListener {

    /**
     * Keys of the intent extras and bundle entries that the intent overloads write and that
     * initView and addZtFragment read back.
     */
    public static final String FROM = "FROM";
    public static final String TYPE = "TYPE";
    public static final String BUNDLE_CHANNEL = "BUNDLE_CHANNEL";
    public static final String CHANNEL_ENTITY = "CHANNEL_ENTITY";
    public static final String BUNDLE_COLUMN = "BUNDLE_COLUMN";
    public static final String COLUMN_ENTITY = "COLUMN_ENTITY";
    public static final String BUNDLE_ZT = "BUNDLE_ZT";
    public static final String ZT_ID = "ZT_ID";
    public static final String ZT_NAME = "ZT_NAME";

    private String from;
    private Bundle channelBundle;
    private Bundle columnBundle;
    private Bundle ztBundle;
    private TextView topTitle;

    // Registers the native method bodies with the hotfix runtime
    static {
        fixHelper.fixfunc(new int[]{3027, 3028, 3029, 3030, 3031, 3032, 3033, 3034, 3035, 3036, 3037});
    }

    public static void intent(Activity activity, ColumnEntity.ResourceEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(COLUMN_ENTITY,entity);
        Intent intent = new Intent();
        intent.putExtra(BUNDLE_COLUMN, bundle);
        intent.setClass(activity, WrapFragmentActivity.class);
        activity.startActivity(intent);
    }

    public static void intent(Activity activity, IndexFrameEntity.ChannelsBean entity) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(CHANNEL_ENTITY,entity);
        Intent intent = new Intent();
        intent.putExtra(BUNDLE_CHANNEL, bundle);
        intent.setClass(activity, WrapFragmentActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Takes a Context rather than an Activity. When from is "push", FLAG_ACTIVITY_NEW_TASK is
     * added, which Android requires when starting from a non-activity context, and CLEAR_TOP
     * clears activities above an existing instance of this screen.
     */
    public static void intent(Context context,String resourceid,String title,int type,String from) {
        Bundle bundle = new Bundle();
        bundle.putString(ZT_ID,resourceid);
        bundle.putString(ZT_NAME,title);
        bundle.putInt(TYPE,type);
        bundle.putString(FROM,from);
        Intent intent = new Intent();
        intent.putExtra(BUNDLE_ZT, bundle);
        intent.setClass(context, WrapFragmentActivity.class);
        if("push".equals(from)){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    /**
     * A topic: mode 1 its list, mode 2 its list under a banner of its own.
     */
    private void addZtFragment() {
        // With mode 2, getByResourceType gets coltype "2" and commontype "2" and returns
        // InfoListBannerFragment, whose banner id equals the topic id. Any other mode gives
        // commontype "1" and falls to InfoListFragment. Search is always 0.
        String id = ztBundle.getString(ZT_ID);
        topTitle.setText(ztBundle.getString(ZT_NAME));
        String commontype = ztBundle.getInt(TYPE) == 2 ? "2" : "1";
        showFragment(FragmentFactory.getByResourceType(id, ztBundle.getString(ZT_NAME), "2", commontype, 0, id, "", ""));
    }

    @Override
    public void setPresenter() {
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_wrap_fragment;
    }

    @Override
    protected void initView() {
        // Runs before initData, which relies on topTitle and the three bundles set here. Any of
        // the bundles may be null.
        topTitle = (TextView) findViewById(R.id.top_title);
        channelBundle = getIntent().getBundleExtra(BUNDLE_CHANNEL);
        columnBundle = getIntent().getBundleExtra(BUNDLE_COLUMN);
        ztBundle = getIntent().getBundleExtra(BUNDLE_ZT);
        if (ztBundle != null) {
            from = ztBundle.getString(FROM);
        }
    }

    @Override
    protected void initData() {
        // Only one source is used even if several bundles are present. With none, no fragment is
        // added and the container stays empty.
        if (channelBundle != null) {
            addFragmentByChannel();
        } else if (columnBundle != null) {
            addFragmentByColumn();
        } else if (ztBundle != null) {
            addZtFragment();
        }
    }

    /**
     * Opened from a push, back goes to the home screen.
     */
    @Override
    public void onBackPressed() {
        // from is set only for topic launches, so channel and column launches always take the
        // normal back path.
        if ("push".equals(from)) {
            try {
                // The home activity is looked up by the class name in BaseConfig. If that class is
                // missing, the error is printed and this screen still finishes.
                startActivity(new Intent(this, Class.forName(BaseConfig.HOME_PACKAGE_URL)));
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            finish();
        } else {
            super.onBackPressed();
        }
    }

    private void addFragmentByColumn() {
        // Read without a null check; the column intent overload always writes this entity into the
        // bundle.
        ColumnEntity.ResourceEntity entity = columnBundle.getParcelable(COLUMN_ENTITY);
        topTitle.setText(entity.getResourceName());
        showFragment(FragmentFactory.getfromClassify(entity));
    }

    private void addFragmentByChannel() {
        IndexFrameEntity.ChannelsBean entity = channelBundle.getParcelable(CHANNEL_ENTITY);
        topTitle.setText(entity.getName());
        showFragment(FragmentFactory.getFromIndexFrame(entity));
    }

    private void showFragment(Fragment fragment) {
        // replace drops any fragment already in the container, so the last call wins.
        getSupportFragmentManager().beginTransaction().replace(R.id.wrap_fragment_fl, fragment).commit();
    }

    /**
     * Callbacks of ColumnScrollFragment.HandleHomeListener, declared native, with no Java body in
     * this class.
     */
    @Override
    public native void setFragment(ColumnScrollFragment fragment);
    @Override
    public native void hideBottomView();
    @Override
    public native void showBottomView();
}
