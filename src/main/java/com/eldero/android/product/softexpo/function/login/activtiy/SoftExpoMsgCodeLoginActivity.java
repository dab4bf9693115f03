/*
 * Runs the phone-and-code login screen with SoftExpoUserPresenter. Clicks ask the presenter for a
 * code or a login. The presenter reads the typed phone and code back through getPhoneNum and
 * getPasswordOrMsgCode, then answers with shake, countdown, dialog, success or failure calls. On
 * success the saved user decides the next screen, and the from extra changes where back leads.
 */
package com.eldero.android.product.softexpo.function.login.activtiy;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eldero.android.platform.utils.ToastUtils;
import com.eldero.android.product.R;
import com.eldero.android.product.softexpo.baseactivity.BaseSwipeBackTranBarActivity;
import com.eldero.android.product.softexpo.function.fristhome.activtiy.SoftExpoFristHomeActivity;
import com.eldero.android.product.softexpo.function.login.mvp.SoftExpoUserConstract;
import com.eldero.android.product.softexpo.function.login.mvp.SoftExpoUserEntity;
import com.eldero.android.product.softexpo.function.login.mvp.SoftExpoUserModel;
import com.eldero.android.product.softexpo.function.login.mvp.SoftExpoUserPresenter;
import com.eldero.android.product.softexpo.function.usersavemsg.activity.SoftExpoUserSaveMsgActivity;

import org.xutils.view.annotation.ViewInject;

/**
 * 手机号 + 短信验证码登录。登录成功回到首页；服务器说资料未完善（loginstate "0"）时先去完善资料。
 */
public class SoftExpoMsgCodeLoginActivity extends BaseSwipeBackTranBarActivity<SoftExpoUserConstract.Presenter>
        implements SoftExpoUserConstract.View, View.OnClickListener {

    /** 退出登录后打开的：返回键回到首页（用户中心已没有用户） */
    public static final String FROM_LOGIN_OUT = "loginout";

    /** 验证码重发的等待（毫秒） */
    private static final long CODE_WAIT = 60000;

    /**
     * These fields are filled by xUtils view injection, which must have run before initView uses
     * them.
     */
    @ViewInject(R.id.rl_left_back_btn)
    private RelativeLayout rl_left_back_btn;
    @ViewInject(R.id.top_title)
    private TextView top_title;
    @ViewInject(R.id.et_phone)
    private EditText et_phone;
    @ViewInject(R.id.et_code)
    private EditText et_code;
    @ViewInject(R.id.tv_get_code)
    private TextView tv_get_code;
    @ViewInject(R.id.btn_login)
    private TextView btn_login;

    private ProgressDialog mProgressDialog;
    /**
     * Created in initView and cancelled in onDestroy.
     */
    private CodeCountDown countDown;
    /**
     * Read in initData. It is null when the screen is opened without the extra, and back then
     * behaves normally.
     */
    private String from;

    /**
     * 打开登录页；from 说从哪里来（"loginout"：退出登录）
     */
    public static void intentLogin(Activity activity, String from) {
        Intent intent = new Intent(activity, SoftExpoMsgCodeLoginActivity.class);
        intent.putExtra("from", from);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.softexpo_msg_code_login_activity;
    }

    @Override
    public void setPresenter() {
        // Attaching gives the presenter this screen, so its callbacks and getter calls reach this
        // view.
        presenter = new SoftExpoUserPresenter();
        presenter.attachView(this);
    }

    @Override
    protected void initView() {
        top_title.setText(R.string.softexpo_login_title);
        rl_left_back_btn.setOnClickListener(this);
        tv_get_code.setOnClickListener(this);
        btn_login.setOnClickListener(this);
        // Not cancelable, so the user cannot dismiss it during a request; only successed, failed
        // and onDestroy close it.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(getString(R.string.softexpo_login_doing));
        mProgressDialog.setCancelable(false);
        countDown = new CodeCountDown();
    }

    @Override
    protected void initData() {
        from = getIntent().getStringExtra("from");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left_back_btn:
                onBackPressed();
                break;
            case R.id.tv_get_code:
                presenter.requestPhoneCode();
                break;
            case R.id.btn_login:
                // Passes the fixed argument "1"; the typed phone and code are pulled by the
                // presenter through the getters below.
                presenter.requestLogin("1");
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // equals on the constant tolerates a null from. After a logout, back opens the home screen
        // and finishes instead of returning to a screen whose user is gone.
        if (FROM_LOGIN_OUT.equals(from)) {
            SoftExpoFristHomeActivity.intentLogin(this);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void showPhoneShake() {
        et_phone.startAnimation(AnimationUtils.loadAnimation(this, R.anim.softexpo_shake));
        ToastUtils.showToast(this, getString(R.string.softexpo_login_phone_wrong));
    }

    @Override
    public void showCodeOrPwdShake() {
        et_code.startAnimation(AnimationUtils.loadAnimation(this, R.anim.softexpo_shake));
        ToastUtils.showToast(this, getString(R.string.softexpo_login_code_empty));
    }

    @Override
    public void showCountDown() {
        // The button is disabled before the timer starts, so a second code cannot be requested
        // until onFinish enables it again.
        tv_get_code.setEnabled(false);
        countDown.start();
    }

    @Override
    public void showDialog() {
        mProgressDialog.show();
    }

    @Override
    public String getPhoneNum() {
        // Trimmed, so " 13800 " reaches the presenter as "13800".
        return et_phone.getText().toString().trim();
    }

    @Override
    public String getPasswordOrMsgCode() {
        return et_code.getText().toString().trim();
    }

    /**
     * 登录成功：资料未完善的去完善资料，否则回首页
     */
    @Override
    public void successed() {
        mProgressDialog.dismiss();
        // A fresh model reads the user that the login just saved. Type "0" opens the save-info
        // screen, while any other type or a null user goes home.
        SoftExpoUserEntity.UserBean user = new SoftExpoUserModel().getSoftExpoUser();
        if (user != null && "0".equals(user.getType())) {
            SoftExpoUserSaveMsgActivity.intentActivity(this);
        } else {
            SoftExpoFristHomeActivity.intentLogin(this);
        }
        // Finishing in both branches keeps back on the next screen from returning to the login.
        finish();
    }

    @Override
    public void failed(String error) {
        mProgressDialog.dismiss();
        ToastUtils.showToast(this, error);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks that would otherwise touch tv_get_code after destroy, and
        // dismissing avoids leaving the dialog's window attached.
        countDown.cancel();
        mProgressDialog.dismiss();
        super.onDestroy();
    }

    /**
     * 获取验证码按钮上的倒计时，结束后可再次获取
     */
    private class CodeCountDown extends CountDownTimer {

        CodeCountDown() {
            // Counts 60000 ms in ticks of 1000 ms.
            super(CODE_WAIT, 1000);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Rounds the remaining time up. For example, 59400 ms gives (59400 + 999) / 1000 = 60,
            // and 400 ms gives 1, so the label never shows 0 while the timer is still ticking.
            tv_get_code.setText(getString(R.string.softexpo_login_code_wait, (millisUntilFinished + 999) / 1000));
        }

        @Override
        public void onFinish() {
            // Re-enables the button and restores its original label for a new request.
            tv_get_code.setEnabled(true);
            tv_get_code.setText(R.string.softexpo_login_get_code);
        }
    }
}
