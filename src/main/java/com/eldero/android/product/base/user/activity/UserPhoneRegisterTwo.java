/*
 * Second registration step. It reads the phone number passed as the "phone" extra, enables submit
 * only when a 6-character code and two matching non-empty passwords are entered, and lets the user
 * ask for a code again. A send-code click is mapped to whether the number is present, and only
 * then sent to UserPresenter. The presenter's showCode answer starts a 60-second countdown that
 * disables the button, shows the seconds left and then restores it. Throttled submit clicks pass
 * the phone, code and password to the presenter, whose successed toasts and closes the screen.
 */
package com.eldero.android.product.base.user.activity;

import android.widget.Button;

import com.eldero.android.platform.utils.StringUtils;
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

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func3;

/**
 * 用户手机注册第二步界面
 */

public class UserPhoneRegisterTwo extends BaseSwipeBackActivity<UserConstract.Presenter> implements UserConstract.View{

    @ViewInject(R.id.user_register_code)
    private EditTextWithDelete codeEdit;
    @ViewInject(R.id.user_register_password)
    private EditTextWithDelete passwordEdit;
    @ViewInject(R.id.user_register_confirm_password)
    private EditTextWithDelete confirmEdit;
    @ViewInject(R.id.sendcode_btn)
    private Button sendcodeBtn;
    @ViewInject(R.id.user_register_submit)
    private Button submitBtn;
    /**
     * Set from the intent in initData and used for both the code request and registration.
     */
    private String phoneStr;

    @Override
    protected int getContentViewId() {
        return R.layout.user_activity_register_two;
    }

    @Override
    protected void initView() {
        setTextWatcher();
        setClicks();
    }

    @Override
    protected void initData() {
        // Null when the extra is missing, which canSendCode treats as not being able to send.
        phoneStr = getIntent().getStringExtra("phone");
    }

    @Override
    public void setPresenter() {
        super.presenter = new UserPresenter(this);
    }

    private void setTextWatcher(){

        /* register input combiner*/
        Subscription isSubmitChanger = Observable.combineLatest(
                RxTextView.textChanges(codeEdit), RxTextView.textChanges(passwordEdit), RxTextView.textChanges(confirmEdit), SubmitInputCombiner.getInstance()
        )
                .distinctUntilChanged()
                .subscribe(SubmitReadyAction.newInstance(this));

        addSubscription(isSubmitChanger);
    }

    private void setClicks(){

        /*flow of  clicking sending verifycode button*/
        Subscription sendcodeClicker = RxView.clicks(sendcodeBtn)
                .map(SendCodeClickFilter.newInstance(this))
                .subscribe(SendCodeClickAction.newInstance(this));

        //注册
        Subscription submitClicker = RxView.clicks(submitBtn)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(SubmitClickAction.newInstance(this));

        addSubscription(sendcodeClicker);
        addSubscription(submitClicker);

    }

    private Boolean canSendCode(Void unused){
        // True for any non-empty number; its format is not checked again here.
        return !StringUtils.isEmpty(phoneStr);
    }

    /**
     *  点击获取验证码
     * @param canSend 是否可以发送验证码
     */
    private void onSendCodeClicked(Boolean canSend){
        if (canSend) {
            // Only the request is made here; the countdown starts later, when the presenter calls
            // showCode.
            presenter.sendCode(phoneStr);
        }
    }

    private void onSubmitClicked(Void unused){
        // The confirm field is not sent; matching it was already required to enable the button.
        presenter.register(phoneStr,codeEdit.getText().toString(),passwordEdit.getText().toString());
    }

    /**
     * RxJava 实现验证码倒计时
     */
    private void countDownTimer(){

        final int countDownNum = 60;

        // interval first emits 0 after one second, then 1, 2 and so on each second, on its default
        // background scheduler.
        Observable.interval(1L, 1L, TimeUnit.SECONDS) //0,1,2,3,4,5,6,7,8,9......
                .map(new Func1<Long, Integer>() {
                    @Override
                    public Integer call(Long emittedLong) {
                        // The value shown is 60 minus the tick: tick 0 gives 60 and tick 59 gives
                        // 1.
                        return countDownNum - emittedLong.intValue(); //60,59,58,57......
                    }
                })
                .take(countDownNum)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(CountDownStartAction.newInstance(this))
                .subscribe(new CountDownObserver(this));
    }

    /* RxJava Additional Observers*/

    static class CountDownObserver implements Observer<Integer>{

        /**
         * Holds the activity for the whole countdown so it can reach its private button and
         * methods.
         */
        final UserPhoneRegisterTwo activity;

        CountDownObserver( UserPhoneRegisterTwo activity){
            this.activity = activity;
        }

        @Override
        public void onNext(Integer number) {
            // Replaces the button label with the remaining seconds.
            activity.sendcodeBtn.setText(String.valueOf(number));
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onCompleted() {
            // Runs after the final value, 1, to restore the label and re-enable sending.
            activity.changeState();
        }

    }

    /**
     * 倒计时开始时禁用验证码按钮
     */
    private void onCountDownStart(){
        sendcodeBtn.setEnabled(false);
    }

    private void changeState(){
        // Sets the label back to its send-code text and makes the button clickable again.
        sendcodeBtn.setText("发送验证码");
        sendcodeBtn.setEnabled(true);
    }

    /**
     * 注册按钮是否可点击
     * @param isReady
     */
    private void onSubmitReadyChanged(Boolean isReady){
        submitBtn.setEnabled(isReady);
    }

    @Override
    public String getAccount() {
        return null;
    }

    @Override
    public String getPassword() {
        // The presenter reads the code and password through these getters; the account comes from
        // phoneStr instead.
        return passwordEdit.getText().toString();
    }

    @Override
    public String getCode() {
        return codeEdit.getText().toString();
    }

    @Override
    public String getNickname() {
        return null;
    }

    @Override
    public void showInputError() {
        ToastUtils.showContent( "验证码错误");
    }

    @Override
    public void showCode(String msg) {
        // A non-null message shorter than 10 characters is shown as the code; either way the
        // countdown starts.
        if ( msg != null && msg.length() < 10 ){
            ToastUtils.showContent("验证码为：" + msg);
        }

        countDownTimer();
    }

    @Override
    public void successed() {
        ToastUtils.showContent( "注册成功");
        // Ends registration by closing this screen; step one already finished itself.
        finish();
    }

    @Override
    public void failed(String msg) {
        // Falls back to a default text when the presenter gives a null or empty message.
        ToastUtils.showContent( StringUtils.isEmpty(msg) ? "登录失败" : msg);
    }

    private static Boolean isSubmitReady(CharSequence code,CharSequence password,CharSequence confirm){
        // The code must be exactly 6 characters, and the passwords are compared as strings because
        // an edit's text is not compared by content through CharSequence alone. Passwords "abc"
        // and "abd" give false; "abc" and "abc" with code length 6 give true.
        return code.length() == 6 && password.length() > 0 && confirm.length() > 0 && password.toString().equals(confirm.toString());
    }

    /* RxJava Additional Operators */
    private final static class SubmitInputCombiner implements Func3{

        /**
         * Created by the static block when the class loads, so getInstance never returns null; it
         * is stateless and shared.
         */
        private static SubmitInputCombiner instance = null;

        static {
            initInstance();
        }

        private SubmitInputCombiner(){}

        static void initInstance(){
            if ( instance == null ){
                instance = new SubmitInputCombiner();
            }
        }

        public static Func3 getInstance(){
            return instance;
        }

        @Override
        public Object call(Object o, Object o2, Object o3) {
            // The argument order follows setTextWatcher: code, password, confirm.
            return isSubmitReady((CharSequence)o,(CharSequence)o2,(CharSequence)o3);
        }

    }

    /* RxJava Actions */
    private final static class SubmitReadyAction implements Action1{

        private final UserPhoneRegisterTwo two;

        private SubmitReadyAction(UserPhoneRegisterTwo two) {
            this.two = two;
        }

        private static Action1 create(UserPhoneRegisterTwo two){
            return new SubmitReadyAction(two);
        }

        public static Action1 newInstance(UserPhoneRegisterTwo two){
            return create(two);
        }

        @Override
        public void call(Object o) {
            // Receives only changes of the ready state because of distinctUntilChanged.
            two.onSubmitReadyChanged((Boolean)o);
        }
    }

    private final static class SubmitClickAction implements Action1{
        private final UserPhoneRegisterTwo two;

        private SubmitClickAction(UserPhoneRegisterTwo two) {
            this.two = two;
        }

        private static Action1 create(UserPhoneRegisterTwo two){
            return new SubmitClickAction(two);
        }

        public static Action1 newInstance(UserPhoneRegisterTwo two){
            return create(two);
        }

        @Override
        public void call(Object o) {
            // Click events carry no data; the handler reads the edits itself.
            two.onSubmitClicked((Void)o);
        }
    }

    private final static class SendCodeClickFilter implements Func1{
        private final UserPhoneRegisterTwo two;

        private SendCodeClickFilter(UserPhoneRegisterTwo two) {
            this.two = two;
            }

        private static Func1 create(UserPhoneRegisterTwo two){
            return new SendCodeClickFilter(two);
        }

        public static Func1 newInstance(UserPhoneRegisterTwo two){
            return create(two);
        }

        @Override
        public Object call(Object o) {
            // Returns a Boolean for every click, which SendCodeClickAction then casts.
            return two.canSendCode((Void)o);
        }
    }

    private final static class SendCodeClickAction implements Action1 {
        private final UserPhoneRegisterTwo two;

        private SendCodeClickAction(UserPhoneRegisterTwo two) {
            this.two = two;
        }

        private static Action1 create(UserPhoneRegisterTwo two){
            return new SendCodeClickAction(two);
        }

        public static Action1 newInstance(UserPhoneRegisterTwo two){
            return create(two);
        }

        @Override
        public void call(Object o) {
            // The Boolean comes from SendCodeClickFilter through map.
            two.onSendCodeClicked((Boolean)o);
        }
    }

    private final static class CountDownStartAction implements Action0 {

        private final UserPhoneRegisterTwo two;

        private CountDownStartAction(UserPhoneRegisterTwo two) {
            this.two = two;
        }

        private static Action0 create(UserPhoneRegisterTwo two){
            return new CountDownStartAction(two);
        }

        public static Action0 newInstance(UserPhoneRegisterTwo two){
            return create(two);
        }

        @Override
        public void call() {
            // Called from doOnSubscribe in countDownTimer, before any tick arrives.
            two.onCountDownStart();
        }

    }

}
