/*
 * Settings screen for article font size, push notifications, data saving and logout. All are kept
 * in SPUtils under Constants.FONT_SIZE, issetting_pushopen and issetting_saveflowopen. Font size
 * and data saving change at once, but the push switch is asynchronous. pushClick shows a wait
 * dialog and asks the XG push service to register or unregister with a SettingPushCallback. That
 * callback sends ACTION_PUSH_RESULT as a local broadcast, which MsgReceiver picks up; the receiver
 * is registered in initView and unregistered in onDestroy. Logout goes to the portal through
 * UserModel and answers through a callback.
 */
package com.eldero.android.product.application.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.v4.content.LocalBroadcastManager;

import com.ali.fixHelper;
import com.eldero.android.platform.base.BaseSwipeBackActivity;
import com.eldero.android.platform.utils.SPUtils;
import com.eldero.android.platform.utils.ToastUtils;
import com.eldero.android.product.R;
import com.eldero.android.product.base.user.UserUtil;
import com.eldero.android.product.base.user.mvp.UserConstract;
import com.eldero.android.product.base.user.mvp.UserInfoEntity;
import com.eldero.android.product.base.user.mvp.UserModel;
import com.eldero.android.product.config.BaseConfig;
import com.eldero.android.product.config.CloudHelper;
import com.eldero.android.product.config.Constants;
import com.tencent.android.tpush.XGPushManager;

import java.lang.ref.WeakReference;

import org.xutils.view.annotation.ViewInject;


public class SettingActivity extends BaseSwipeBackActivity implements View.OnClickListener{

    /**
     * da, zhong and xiao store BaseConfig's L, M and S article font sizes when clicked.
     * settingFontSize then marks the kept one as selected.
     */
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
     * Boxed and null until initData reads them. pushClick and MsgReceiver unbox ispushopen, so
     * they need initData to have run.
     */
    private Boolean ispushopen;
    private Boolean issaveflowopen;

    // native method bindings
    static {
        fixHelper.fixfunc(new int[]{3860, 3861, 3862, 3863, 3864, 3865, 3866, 3867, 3868, 3869});
    }

    /** What SettingPushCallback broadcasts: the push switch's outcome, in EXTRA_SUCCESS. */
    static final String ACTION_PUSH_RESULT = "com.eldero.android.product.setting.PUSH_RESULT";
    /**
     * An intent without this extra reads as false and counts as a failure.
     */
    static final String EXTRA_SUCCESS = "success";

    public static void intentActivity(Activity activity){
        Intent intent = new Intent(activity,SettingActivity.class);
        activity.startActivity(intent);
    }

    private MsgReceiver mMsgReceiver;
    /**
     * Inner rather than static, so onReceive can reach this activity's dialog, switch image and
     * ispushopen.
     */
    public class MsgReceiver extends BroadcastReceiver {
        // native method bindings
        static {
            fixHelper.fixfunc(new int[]{8024, 1});
        }

        /**
         * The push switch's outcome: on success the switch turns and is saved, else it stays.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            // Dismissed on both outcomes, which ends the wait that pushClick began.
            waitDialog.dismiss();
            if (intent.getBooleanExtra(EXTRA_SUCCESS, false)) {
                // Flipped rather than set, because pushClick always asks for the opposite of the
                // current state. For example, with push on it unregisters, and success leaves
                // ispushopen false, saved and shown off.
                ispushopen = !ispushopen;
                SPUtils.put("issetting_pushopen", ispushopen);
                push_bg.setImageResource(ispushopen ? R.drawable.setting_switch_on : R.drawable.setting_switch_off);
            } else {
                ToastUtils.showToast(SettingActivity.this, getString(R.string.setting_push_failed));
            }
        }

    }


    // Entry point used by the listener class of this package
    static void access$lambda$8(SettingActivity activity, View v) {
        // Bridge for the back button's SettingActivityClickListener.
        activity._lambda$initView$8(v);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        setTopTitle(R.string.setting_title);
        // The back button uses its own listener class, while the other buttons share this
        // activity's onClick.
        findViewById(R.id.rl_left_back_btn).setOnClickListener(SettingActivityClickListener.create(this));
        da.setOnClickListener(this);
        zhong.setOnClickListener(this);
        xiao.setOnClickListener(this);
        login_out.setOnClickListener(this);
        waitDialog = new ProgressDialog(this);
        waitDialog.setMessage(getString(R.string.setting_waiting));
        mMsgReceiver = new MsgReceiver();
        // Listens only for ACTION_PUSH_RESULT inside the app. This registration is paired with the
        // unregister in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMsgReceiver, new IntentFilter(ACTION_PUSH_RESULT));
    }

    /**
     * The saved settings: font size, push (as the start's registration left it), data saving;
     * logout while someone is logged in.
     */
    @Override
    protected void initData() {
        settingFontSize();
        // Defaults to false when nothing is stored yet.
        ispushopen = (Boolean) SPUtils.get("issetting_pushopen", false);
        issaveflowopen = (Boolean) SPUtils.get("issetting_saveflowopen", false);
        push_bg.setImageResource(ispushopen ? R.drawable.setting_switch_on : R.drawable.setting_switch_off);
        saveflow_bg.setImageResource(issaveflowopen ? R.drawable.setting_switch_on : R.drawable.setting_switch_off);
        // Reads the static flag once, when the screen opens.
        login_out.setVisibility(UserInfoEntity.islogin ? View.VISIBLE : View.GONE);
    }

    /**
     * The font sizes keep the article text size (Constants.FONT_SIZE); login_out logs out.
     */
    @Override
    public void onClick(View v) {
        // Any other id is ignored.
        switch (v.getId()) {
            case R.id.da:
                SPUtils.put(Constants.FONT_SIZE, BaseConfig.GOL_ARTICALTEXT_L_FONTSIZE);
                settingFontSize();
                break;
            case R.id.zhong:
                SPUtils.put(Constants.FONT_SIZE, BaseConfig.GOL_ARTICALTEXT_M_FONTSIZE);
                settingFontSize();
                break;
            case R.id.xiao:
                SPUtils.put(Constants.FONT_SIZE, BaseConfig.GOL_ARTICALTEXT_S_FONTSIZE);
                settingFontSize();
                break;
            case R.id.login_out:
                logout();
                break;
        }
    }

    @Override
    public void setPresenter() {
    }

    /**
     * Marks the kept font size (medium when none is kept).
     */
    private void settingFontSize() {
        // Assumes the stored value is a String, with medium as the default. If the value matches
        // none of the three constants, no size is marked.
        String size = (String) SPUtils.get(Constants.FONT_SIZE, BaseConfig.GOL_ARTICALTEXT_M_FONTSIZE);
        da.setSelected(BaseConfig.GOL_ARTICALTEXT_L_FONTSIZE.equals(size));
        zhong.setSelected(BaseConfig.GOL_ARTICALTEXT_M_FONTSIZE.equals(size));
        xiao.setSelected(BaseConfig.GOL_ARTICALTEXT_S_FONTSIZE.equals(size));
    }

    /**
     * Push on registers the device with the push service, push off unregisters it; the outcome
     * comes back through MsgReceiver.
     */
    public void pushClick(View v) {
        // Shown until MsgReceiver dismisses it when the push service answers.
        waitDialog.show();
        if (ispushopen) {
            // Each call makes a new callback tied to this activity.
            XGPushManager.unregisterPush(getApplicationContext(), new SettingPushCallback(this));
        } else {
            XGPushManager.registerPush(getApplicationContext(), new SettingPushCallback(this));
        }
    }

    /**
     * Data saving: the lists leave out their pictures while it is on.
     */
    public void saveflowClick(View v) {
        // Takes effect at once and is only stored locally, with no server call.
        issaveflowopen = !issaveflowopen;
        SPUtils.put("issetting_saveflowopen", issaveflowopen);
        saveflow_bg.setImageResource(issaveflowopen ? R.drawable.setting_switch_on : R.drawable.setting_switch_off);
    }

    /**
     * The portal logs the user out; on success the user is gone here too.
     */
    private void logout() {
        waitDialog.show();
        // The arguments are 1, the app id from the cloud configuration and the current user's id.
        // login_out is visible only while UserInfoEntity.islogin is set, and this call expects
        // UserUtil.getUserInfo to return a user.
        new UserModel().loginOut(1, CloudHelper.getConfEntity().getAppid(), UserUtil.getUserInfo().getUserId(),
                new UserConstract.RequestCallback() {
                    @Override
                    public void requestSuccessed(String msg) {
                        waitDialog.dismiss();
                        // On success only the button hides; the dialog closes on both outcomes.
                        login_out.setVisibility(View.GONE);
                        ToastUtils.showToast(SettingActivity.this, getString(R.string.setting_logout_done));
                    }

                    @Override
                    public void requestFailed(String msg) {
                        waitDialog.dismiss();
                        // On failure the button stays, so the user can try again.
                        ToastUtils.showToast(SettingActivity.this, getString(R.string.setting_logout_failed));
                    }
                });
    }


    private MyHandle mMyHandle;
    private static class MyHandle extends Handler {
        /**
         * A weak reference, so a queued message does not keep a closed activity alive.
         */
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
    protected void onDestroy() {
        // Unregistered before super, so no push result reaches a destroyed screen.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMsgReceiver);
        super.onDestroy();
    }


    // back
    private void _lambda$initView$8(View v) {
        // Closes the settings screen.
        finish();
    }
}
