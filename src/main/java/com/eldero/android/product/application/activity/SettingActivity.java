package com.eldero.android.product.application.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.eldero.android.product.R;
import com.eldero.android.product.softexpo.baseactivity.BaseSwipeBackActivity;

import java.lang.ref.WeakReference;

import org.xutils.view.annotation.ViewInject;


/**
 * Settings screen for font size, push, data saving and logout. The activity also serves as its own
 * click listener.
 */
public class SettingActivity extends BaseSwipeBackActivity implements View.OnClickListener{

    @ViewInject(R.id.da)
    private TextView da;
    @ViewInject(R.id.xiao)
    private TextView xiao;
    @ViewInject(R.id.zhong)
    private TextView zhong;
    @ViewInject(R.id.login_out)
    private TextView login_out;
    @ViewInject(R.id.push_chooseimg)
    private ImageView push_bg;
    @ViewInject(R.id.saveflow_chooseimg)
    private ImageView saveflow_bg;

    private ProgressDialog waitDialog;
    /**
     * These are boxed Booleans and stay null until assigned. Unboxing either one earlier throws
     * NullPointerException.
     */
    private Boolean ispushopen;
    private Boolean issaveflowopen;

    // native method bindings
    static {
        // Runs once at class initialization, before any native method of an instance can be
        // called.
        fixHelper.fixfunc(new int[]{3860, 3861, 3862, 3863, 3864, 3865, 3866, 3867, 3868, 3869});
    }

    public static void intentActivity(Activity activity){
        Intent intent = new Intent(activity,SettingActivity.class);
        activity.startActivity(intent);
    }

    private MsgReceiver mMsgReceiver;
    /**
     * This is a non-static inner class, so each receiver holds an implicit reference to its
     * SettingActivity.
     */
    public class MsgReceiver extends BroadcastReceiver {
        // native method bindings
        static {
            fixHelper.fixfunc(new int[]{8024, 1});
        }

        @Override
        public native void onReceive(Context context, Intent intent);

    }


    @Override
    protected native int getContentViewId();

    @Override
    protected native void initView();

    @Override
    protected native void initData();

    @Override
    public native void onClick(View v);

    @Override
    public native void setPresenter();

    private native void settingFontSize();

    public native void pushClick(View v);

    public native void saveflowClick(View v);


    private MyHandle mMyHandle;
    /**
     * Static, and it reaches the activity only through a WeakReference, so queued messages do not
     * keep the activity alive. get() can return null.
     */
    private static class MyHandle extends Handler {
        private WeakReference<SettingActivity> mActivity;

        // native method bindings
        static {
            fixHelper.fixfunc(new int[]{11913, 1});
        }

        private MyHandle(SettingActivity activity){
            mActivity = new WeakReference<SettingActivity>(activity);
        }

        @Override
        public native void handleMessage(Message msg);
    }

    @Override
    protected native void onDestroy();


    private native void _lambda$initView$8(View v);
}
