/*
 * Lets the user set a new password using a six-character code sent for the phone number passed in
 * the intent extra "extra". The send-code button starts a 60-second countdown and asks the
 * presenter for a code. The submit button is enabled only while the code has exactly six
 * characters and the password is non-empty. Text changes flow through RxBinding into FormValidator
 * and FormValidStateAction, and clicks go through small static listener classes that call the
 * private handlers. The presenter reads the form back through the getters, and both click handlers
 * use the presenter attached in setPresenter.
 */
package com.eldero.android.product.base.user.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import com.eldero.android.platform.widget.EditTextWithDelete;
import com.eldero.android.product.R;
import com.eldero.android.product.base.user.mvp.UserConstract;
import com.eldero.android.product.base.user.mvp.UserPresenter;
import com.eldero.android.platform.base.BaseSwipeBackActivity;
import com.jakewharton.rxbinding.widget.RxTextView;

import org.xutils.view.annotation.ViewInject;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func2;

/**
 * 用户  修改密码
 *
 */
public class UserPhoneUpdatePass extends BaseSwipeBackActivity<UserConstract.Presenter> implements UserConstract.View {
    @ViewInject(R.id.sendcode_btn)
    private Button sendcodeBtn;
    @ViewInject(R.id.user_register_code)
    private EditTextWithDelete codeEdit;
    @ViewInject(R.id.user_register_password)
    private EditTextWithDelete passwordEdit;

    @ViewInject(R.id.user_register_submit)
    private Button submitBtn;
    /**
     * Holds the intent extra; getStringExtra gives null when the extra is missing, and getAccount
     * then returns null.
     */
    private String phoneStr = "";
    @Override
    protected int getContentViewId() {
        return R.layout.user_update_login_pass;
    }

    @Override
    protected void initView() {
        phoneStr = getIntent().getStringExtra("extra");
        setTopTitle(R.string.user_login_forgetpass);
        setTextWatcher();
        // The same kind of listener is created again in CountDownObserver.onCompleted, because the
        // countdown removes it while it runs.
        sendcodeBtn.setOnClickListener(SendCodeClickListener.create(this));
        submitBtn.setOnClickListener(SubmitClickListener.create(this));

    }

    @Override
    protected void initData() {

    }

    @Override
    public void setPresenter() {
        presenter = new UserPresenter();
        presenter.attachView(this);
    }

    /**
     * True only when the code is exactly 6 characters and the password has at least one. For
     * example "12345" with "pw" gives false, and "123456" with "pw" gives true. The account
     * parameter receives the code field's text.
     */
    private static Boolean isFormValid(CharSequence account, CharSequence password) {

        return (account.length() == 6) && (password.length() > 0);

    }

    //设置监听密码框内容变化
    private void setTextWatcher(){
        Observable<CharSequence> accountChangeObservable = RxTextView.textChanges(codeEdit);
        Observable<CharSequence> passwordChangeObservable = RxTextView.textChanges(passwordEdit);

        // combineLatest re-runs the validator when either field changes, pairing it with the other
        // field's latest text. RxTextView.textChanges emits the current text on subscription, so
        // the button state is set once at start. distinctUntilChanged stops setEnabled from being
        // called again with the same value.
        Observable<Boolean> formValidObservable = Observable.combineLatest(
                accountChangeObservable,
                passwordChangeObservable,
                FormValidator.create())
                .distinctUntilChanged();
        formValidObservable.subscribe(FormValidStateAction.create(this));
    }

    private void onFormValid(Boolean valid) {
        submitBtn.setEnabled(valid);
    }

    private void onSendCodeClick(View view) {

        // The countdown starts before the request is made, so the button is locked whether or not
        // the request succeeds.
        countDownTimer();

        // requestEmailCode sends getAccount, that is phoneStr, as the account.
        presenter.requestEmailCode();
    }
    private void changeState() {

        // Shows the full count at once, because the first interval tick only arrives after one
        // second.
        sendcodeBtn.setText(60 + " s");

        sendcodeBtn.setClickable(false);

        sendcodeBtn.setTextColor(Color.WHITE);

    }

    private void countDownTimer() {

        changeState();

        // interval(1, 1, SECONDS) emits 0, 1, 2 and so on, once a second after a one-second delay,
        // and take(61) stops after 0..60. onNext therefore shows 60 s down to 0 s, and onCompleted
        // fires about 61 seconds after the click. doOnSubscribe runs onCountDownTick once at
        // subscription, and observeOn moves the ticks to the main thread because they change the
        // button.
        Observable
                .interval(1, 1, TimeUnit.SECONDS)
                .take(61)
                .map(Long::intValue)
                .doOnSubscribe(CountDownAction.create(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CountDownObserver(this));
    }

    private void onCountDownTick() {

        sendcodeBtn.setClickable(false);

        sendcodeBtn.setBackgroundColor(0x88000000);

        // With the listener removed, taps during the countdown do nothing; onCompleted attaches a
        // fresh SendCodeClickListener.
        sendcodeBtn.setOnClickListener(null);

        sendcodeBtn.setTextColor(Color.WHITE);

    }

    @Override public void showCode(String code) {



    }

    @Override

    public String getCode() {

        return codeEdit.getText().toString();

    }

    @Override

    public String getAccount() {

        return phoneStr;

    }

    @Override

    public String getPassword() {

        return  passwordEdit.getText().toString();

    }

    @Override

    public String getNickname() {

        return "";

    }

    private void onSubmitClick(View view) {
        // Goes through the presenter's requestRegister(type, isSocial) with isSocial true. That
        // method builds the request from getAccount, getPassword and getNickname, which is empty
        // here.
        presenter.requestRegister(phoneStr,true);
    }
    @Override

    public void showInputError() {



    }

    @Override public void successed() {
        // Any success reported by the presenter closes the screen.
        finish();

    }

    @Override public void failed(String msg) {


    }

    /**
     * Forwards send-code clicks to onSendCodeClick; instances are obtained only through create.
     */
    static final class SendCodeClickListener implements View.OnClickListener {

        private final UserPhoneUpdatePass pass;

        private SendCodeClickListener(UserPhoneUpdatePass pass) {
            this.pass = pass;
        }

        private static View.OnClickListener createInstance(UserPhoneUpdatePass pass) {

            return new SendCodeClickListener(pass);

        }

        public static View.OnClickListener create(UserPhoneUpdatePass pass) {

            return createInstance(pass);

        }

        @Override
        public void onClick(View view) {

            pass.onSendCodeClick(view);
        }
    }

    static final class SubmitClickListener implements View.OnClickListener {

        private final UserPhoneUpdatePass pass;

        private SubmitClickListener(UserPhoneUpdatePass pass) {
            this.pass = pass;
        }

        private static View.OnClickListener createInstance(UserPhoneUpdatePass pass) {

            return new SubmitClickListener(pass);

        }

        public static View.OnClickListener create(UserPhoneUpdatePass pass) {

            return createInstance(pass);

        }

        @Override
        public void onClick(View view) {

            pass.onSubmitClick(view);
        }
    }

    static final class FormValidator implements Func2<CharSequence, CharSequence, Boolean> {

        private static FormValidator instance = new FormValidator();

        private FormValidator() {
        }

        public static Func2<CharSequence, CharSequence, Boolean> create() {

            return instance;

        }

        @Override
        public Boolean call(CharSequence account, CharSequence password) {

            return UserPhoneUpdatePass.isFormValid(account, password);
        }
    }

    static final class FormValidStateAction implements Action1<Boolean> {

        private final UserPhoneUpdatePass pass;

        private FormValidStateAction(UserPhoneUpdatePass pass) {
            this.pass = pass;
        }

        private static Action1<Boolean> createInstance(UserPhoneUpdatePass pass) {

            return new FormValidStateAction(pass);

        }

        public static Action1<Boolean> create(UserPhoneUpdatePass pass) {

            return createInstance(pass);

        }

        @Override
        public void call(Boolean valid) {

            pass.onFormValid(valid);
        }
    }

    static final class CountDownAction implements Action0 {

        private final UserPhoneUpdatePass pass;

        private CountDownAction(UserPhoneUpdatePass pass) {
            this.pass = pass;
        }

        private static Action0 createInstance(UserPhoneUpdatePass pass) {

            return new CountDownAction(pass);

        }

        public static Action0 create(UserPhoneUpdatePass pass) {

            return createInstance(pass);

        }

        @Override
        public void call() {

            pass.onCountDownTick();
        }
    }

    /**
     * Receives the tick values on the main thread and restores the button once all 61 values are
     * done.
     */
    static class CountDownObserver implements Observer<Integer> {

        final UserPhoneUpdatePass activity;

        CountDownObserver(UserPhoneUpdatePass activity) {
            this.activity = activity;

        }

        @Override
        public void onCompleted() {

            activity.sendcodeBtn.setText(R.string.user_sendcode);

            activity.sendcodeBtn.setOnClickListener(SendCodeClickListener.create(activity));

            // Clickable is set back to true after the listener is attached, undoing the lock set
            // by changeState and onCountDownTick.
            activity.sendcodeBtn.setClickable(true);
        }

        @Override

        public void onError(Throwable e) {

        }

        @Override

        public void onNext(Integer next) {

            // next runs from 0 to 60, so the label counts from 60 s down to 0 s.
            final String txt = String.format("%d s", 60 - next);

            activity.sendcodeBtn.setText(txt);
        }
    }
}
