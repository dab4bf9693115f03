/*
 * First registration step. The phone edit's text stream is mapped to an 11-character check that
 * enables the send-code button, and a throttled click asks UserPresenter to send a code to that
 * number. When the presenter answers through showCode, the screen may toast a short code, then
 * opens UserPhoneRegisterTwo with the number under the "phone" extra and finishes itself. Only
 * getAccount carries data; the other view callbacks return null or do nothing.
 */
package com.eldero.android.product.base.user.activity;

import android.content.Intent;
import android.widget.Button;

import com.eldero.android.platform.utils.ToastUtils;
import com.eldero.android.platform.widget.EditTextWithDelete;
import com.eldero.android.product.R;
import com.eldero.android.product.base.user.mvp.UserConstract;
import com.eldero.android.product.base.user.mvp.UserPresenter;
import com.eldero.android.platform.base.BaseSwipeBackActivity;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;

import org.xutils.view.annotation.ViewInject;

import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 *  用户手机注册第一步界面
 */

public class UserPhoneRegisterOne extends BaseSwipeBackActivity<UserConstract.Presenter> implements UserConstract.View{

    @ViewInject(R.id.user_register_phone)
    private EditTextWithDelete phoneEdit;
    @ViewInject(R.id.user_sendcode_btn)
    private Button sendcodeBtn;
    /**
     * Declared but not assigned in the code shown; the number is always read straight from
     * phoneEdit.
     */
    private String phoneStr;

    @Override
    protected int getContentViewId() {
        return R.layout.user_activity_register_one;
    }

    @Override
    protected void initView() {
        /* 绑定手机号输入框 */
        Subscription phoneChanger = RxTextView.textChanges(phoneEdit)
                .map(PhoneValidFunc.getInstance())
                .distinctUntilChanged()
                .subscribe(PhoneValidAction.newInstance(this));

        /* 验证码发送按钮点击事件 */
        Subscription sendcodeClicker = RxView.clicks(sendcodeBtn)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(PhoneSendCodeClickAction.newInstance(this));

        addSubscription(phoneChanger);
        addSubscription(sendcodeClicker);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void setPresenter() {
        // The presenter calls back into getAccount, showInputError and showCode on this activity.
        super.presenter = new UserPresenter(this);
    }

    private void onPhoneValidChanged(Boolean valid){
        sendcodeBtn.setEnabled(valid);
    }

    private void onSendCodeClicked(Void unused){
        // Reads the edit at click time; the button was enabled only while the text was 11
        // characters long.
        presenter.sendCode(phoneEdit.getText().toString());
    }

    @Override
    public String getAccount() {
        return phoneEdit.getText().toString();
    }

    @Override
    public String getPassword() {
        return null;
    }

    @Override
    public String getCode() {
        return null;
    }

    @Override
    public String getNickname() {
        return null;
    }

    @Override
    public void showInputError() {
        // Shown when the presenter rejects the number.
        ToastUtils.showContent("手机号有误");
    }

    @Override
    public void showCode(String msg) {
        // A non-null message shorter than 10 characters is shown as the code; longer or null
        // messages are skipped, and the screen moves on either way.
        if (msg != null && msg.length() < 10) {
            ToastUtils.showContent("验证码为：" + msg);
        }
        Intent intent = new Intent(this,UserPhoneRegisterTwo.class);
        // The "phone" key must match the one UserPhoneRegisterTwo reads in initData.
        intent.putExtra("phone",phoneEdit.getText().toString());
        startActivity(intent);
        // Finishing removes this step, so going back from step two skips it.
        finish();
    }

    @Override
    public void successed() {

    }

    @Override
    public void failed(String msg) {

    }

    /**
     * 手机号是否合法
     */
    private static Boolean isPhoneValid(CharSequence phone) {
        // Only the length is checked, so any 11 characters, digits or not, count as valid.
        return phone.length() == 11 ;
    }

    private final static class PhoneValidAction implements Action1 {

        private final UserPhoneRegisterOne one;

        private PhoneValidAction(UserPhoneRegisterOne one) {
            this.one = one;
        }

        private static Action1 create(UserPhoneRegisterOne one) {
            return new PhoneValidAction(one);
        }

        public static Action1 newInstance(UserPhoneRegisterOne one) {
            return create(one);
        }

        @Override
        public void call(Object o) {
            // Receives the Boolean from PhoneValidFunc, already reduced to changes only.
            one.onPhoneValidChanged((Boolean) o);
        }
    }

    private final static class PhoneValidFunc implements Func1{

        /**
         * Built by the static block when the class loads; the function is stateless, so one shared
         * instance serves every subscription.
         */
        private static PhoneValidFunc instance = null;

        static {
            initInstance();
        }

        private PhoneValidFunc() {
        }

        static void initInstance() {
            if (null == instance) {
                instance = new PhoneValidFunc();
            }
        }

        public static Func1 getInstance() {
            return instance;
        }

        @Override
        public Object call(Object o) {
            // Maps each text change to a Boolean, which is why the downstream action can cast its
            // argument.
            return isPhoneValid((CharSequence)o);
        }
    }

    private final static class PhoneSendCodeClickAction implements Action1{
        private final UserPhoneRegisterOne one;

        private PhoneSendCodeClickAction(UserPhoneRegisterOne one) {
            this.one = one;
        }

        private static Action1 create(UserPhoneRegisterOne one) {
            return new PhoneSendCodeClickAction(one);
        }

        public static Action1 newInstance(UserPhoneRegisterOne one) {
            return create(one);
        }

        @Override
        public void call(Object o) {
            // Click events carry no data; the handler reads the phone edit itself.
            one.onSendCodeClicked((Void) o);
        }
    }

}
