package com.eldero.android.product.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ali.fixHelper;
import com.eldero.android.product.base.column.fragment.ColumnScrollFragment;
import com.eldero.android.product.base.column.mvp.ColumnEntity;
import com.eldero.android.product.base.indexFrame.mvp.IndexFrameEntity;
import com.eldero.android.product.softexpo.baseactivity.BaseSwipeBackActivity;

/**
 * Hosts a fragment chosen by one of three entry bundles: channel, column or zt.
 */
public class WrapFragmentActivity extends BaseSwipeBackActivity implements ColumnScrollFragment.HandleHomeListener {

    /**
     * Keys for the bundles built by the intent methods; each entry method nests its bundle under
     * its own BUNDLE_ key.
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

    // Registers the native method bodies with the hotfix runtime
    static {
        // Registers the native method bodies of this class with the hotfix runtime.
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
     * From "push" the target may be started from a non-Activity context, so NEW_TASK is added and
     * CLEAR_TOP reuses an existing instance.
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

    private native void addZtFragment();

    @Override
    public native void setPresenter();

    @Override
    protected native int getContentViewId();

    @Override
    protected native void initView();

    @Override
    protected native void initData();

    @Override
    public native void onBackPressed();

    private native void addFragmentByColumn();

    private native void addFragmentByChannel();

    @Override
    public native void setFragment(ColumnScrollFragment fragment);
    @Override
    public native void hideBottomView();
    @Override
    public native void showBottomView();
}
