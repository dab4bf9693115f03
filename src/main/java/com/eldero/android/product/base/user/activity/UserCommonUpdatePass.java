/*
 * Resets the saved user's password with a verification code. initData shows the stored account.
 * Two TextWatchers each keep a flag, and submit is enabled only when both the code and the
 * password hold non-blank text. The send-code button asks the presenter for a code. When showCode
 * then gets a non-null response, a 30-second MyCount timer locks that button and counts down on
 * it. Submit calls presenter.register, which reads account, password and code through the getters,
 * and the result comes back in successed or failed.
 */
package com.eldero.android.product.base.user.activity;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ali.fixHelper;
import com.eldero.android.platform.utils.AppManagerUtil;
import com.eldero.android.platform.utils.RxJavaUtil;
import com.eldero.android.platform.utils.ToastUtils;
import com.eldero.android.platform.widget.EditTextWithDelete;
import com.eldero.android.product.R;
import com.eldero.android.product.base.user.UserUtil;
import com.eldero.android.product.base.user.mvp.UserCommonUpdatePassPresenterImpl;
import com.eldero.android.product.base.user.mvp.UserConstract;
import com.eldero.android.platform.base.BaseSwipeBackActivity;

import org.xutils.view.annotation.ViewInject;

public class UserCommonUpdatePass extends BaseSwipeBackActivity<UserConstract.Presenter> implements UserConstract.View {

    @ViewInject(R.id.user_loginname)
    public TextView accountTv;
    @ViewInject(R.id.user_register_password)
    public EditTextWithDelete passwordEdit;
    @ViewInject(R.id.user_register_code)
    public EditTextWithDelete codeEdit;
    @ViewInject(R.id.sendcode_btn)
    public Button sendcodeBtn;
    @ViewInject(R.id.user_register_submit)
    public Button submitBtn;
    /**
     * Stays null until showCode gets a non-null response; onDestroy cancels it only if it is set.
     */
    private MyCount myCount;
    /**
     * The account whose password is reset: the saved user's, read when the screen opens.
     */
    private String loginEmail;
    //输入验证码标识
    private boolean isInputCode = false;
    //输入密码标识
    private boolean isinputPassword = false;

    static {
        fixHelper.fixfunc(new int[]{1800, 1801, 1802, 1803, 1804, 1805, 1806, 1807, 1808, 1809, 1810, 1811, 1812, 1813,
                1814, 1815});
    }

    // Entry points used by the lambda classes of this package
    static void access$lambda$0(UserCommonUpdatePass pass, View view) {
        pass.onSendCodeClick(view);
    }

    static void access$lambda$1(UserCommonUpdatePass pass, View view) {
        pass.onSubmitClick(view);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_up_forgetpass;
    }

    @Override
    protected void initView() {

        // Both flags start false and changeState is not called here, so submit keeps its layout
        // state until the first edit.
        codeEdit.addTextChangedListener(codeTextWatcher);
        passwordEdit.addTextChangedListener(passwordTextWatcher);

        sendcodeBtn.setOnClickListener(this::onSendCodeClick);
        submitBtn.setOnClickListener(this::onSubmitClick);
    }

    @Override
    protected void initData() {
        // Read once here; getAccount returns this copy, not the current user info.
        loginEmail = UserUtil.getUserInfo().getAccount();
        accountTv.setText(loginEmail);
    }

    private void onSendCodeClick(View view) {
        // A null response in showCode starts no countdown, so the button stays usable for another
        // try.
        presenter.showCode();
    }

    private void onSubmitClick(View view) {
        RxJavaUtil.buttonClickEffect(submitBtn, 500);
        // Despite the name, the request sent depends on UserCommonUpdatePassPresenterImpl, which
        // setPresenter installs.
        presenter.register();
    }

    /**
     * 改变发送密码点击事件状态
     */
    private void changeState() {
        // Both flags must be true. For example, code "1234" with a blank password keeps submit
        // disabled.
        if (isInputCode && isinputPassword) {
            RxJavaUtil.setButtonEnabled(submitBtn);
        } else {
            RxJavaUtil.setButtonDisable(submitBtn);
        }
    }

    public TextWatcher codeTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Because of trim(), whitespace alone counts as empty: "   " sets the flag false.
            if (codeEdit.getText().toString().trim().length() > 0) {
                isInputCode = true;
                changeState();
            } else {
                isInputCode = false;
                changeState();
            }
        }
    };

    public TextWatcher passwordTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Same rule as the code field: non-blank text after trimming sets the flag, then
            // changeState re-checks both flags.
            if (passwordEdit.getText().toString().trim().length() > 0) {
                isinputPassword = true;
                changeState();
            } else {
                isinputPassword = false;
                changeState();
            }
        }
    };

    //获取验证码计时器
    private class MyCount extends CountDownTimer {

        /**
         * @param millisInFuture    计时时间  totalTime
         * @param countDownInterval 间隔    timeInterval
         */
        private MyCount(long millisInFuture, long countDownInterval) {
            // Android's CountDownTimer calls onTick once per interval and onFinish when the total
            // time runs out.
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick re-applies the background and the disabled state as well as the text, so
            // the button stays locked for the whole countdown.
            sendcodeBtn.setBackgroundResource(R.drawable.user_common_right_btn_bg);
            sendcodeBtn.setEnabled(false);
            // Integer division rounds down, so 29,999 ms left shows "(29s)".
            sendcodeBtn.setText("(" + millisUntilFinished / 1000 + "s)重新发送");
        }

        @Override
        public void onFinish() {
            // Re-enables the button and puts back the normal background and label.
            sendcodeBtn.setEnabled(true);
            sendcodeBtn.setBackgroundResource(R.drawable.user_common_right_btn_selector);
            sendcodeBtn.setText(getString(R.string.user_sendcode));
            getCode();
        }
    }

    @Override
    public String getAccount() {
        // This is the account captured in initData, not a text field; accountTv only displays it.
        return loginEmail;
    }

    @Override
    public String getPassword() {
        return passwordEdit.getText().toString();
    }

    @Override
    public String getNickname() {
        return null;
    }

    @Override
    public String getCode() {
        // Returns untrimmed text, although the watcher judged it trimmed: " 12 " enables submit
        // and comes back here with its spaces.
        return codeEdit.getText().toString();
    }

    @Override
    public void successed() {
        AppManagerUtil.getInstance().sureActivity();
        finish();
    }

    @Override
    public void failed(String msg) {
        // A null msg would throw. "verify_not_pass" shows the wrong-code toast, and any other
        // value shows the generic reset-failed toast.
        if (msg.equals("verify_not_pass")) {
            ToastUtils.showToast("验证码错误！");
        } else {
            ToastUtils.showToast("重置密码失败！");
        }
    }

    @Override
    public void showInputError() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops later onTick and onFinish calls, which would otherwise change
        // sendcodeBtn after the screen is destroyed.
        if (myCount != null) {
            myCount.cancel();
        }
    }

    @Override
    public void showCode(String json) {
        if (json != null) {
            // A total of 30000 ms with a 1000 ms interval gives about one tick per second for 30
            // seconds.
            myCount = new MyCount(30000, 1000);
            myCount.start();
        }
    }

    @Override
    public void setPresenter() {
        presenter = new UserCommonUpdatePassPresenterImpl(this);
    }
}
