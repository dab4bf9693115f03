/*
 * Drives the phone login screen. The account and password edits feed a combined stream that
 * enables the login button only for an 11-character account and a non-empty password. Button
 * clicks are routed through small Action1 classes back into private handlers. A login click hands
 * both texts to UserPresenter, which reports back through the UserConstract.View callbacks:
 * successed toasts and closes the screen through LoginSuccessListener, while failed and
 * showInputError only toast. Every subscription is passed to addSubscription in the base class.
 */
package com.eldero.android.product.base.user.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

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

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func2;

/**
 * 用户信息登录界面
 */
public class UserPhoneLogin extends BaseSwipeBackActivity<UserConstract.Presenter> implements UserConstract.View {

    @ViewInject(R.id.user_login_account)
    private EditTextWithDelete accountEdit;
    @ViewInject(R.id.user_login_password)
    private EditTextWithDelete passwordEdit;
    @ViewInject(R.id.user_register_txt)
    private TextView registerBtn;
    @ViewInject(R.id.user_updatepass_txt)
    private TextView updatepassBtn;
    @ViewInject(R.id.user_login_btn)
    private Button loginBtn;
    /**
     * Created in initData.
     */
    private ProgressDialog mProgressDialog;

    @Override
    protected int getContentViewId() {
        return R.layout.user_activity_login;
    }

    @Override
    protected void initView() {
        // Both bindings read the injected views, so this needs the views injected first.
        setTextWatcher();
        setClicks();
    }

    @Override
    protected void initData() {
        mProgressDialog = new ProgressDialog(this);
    }

    @Override
    public void setPresenter() {
        // The presenter keeps this activity as its View and calls back into getAccount,
        // showInputError, successed and failed.
        super.presenter = new UserPresenter(this);
    }

    private void setTextWatcher() {
        // combineLatest emits only after both edits have produced text; RxBinding's textChanges
        // emits the current text on subscription, so the button state is set at once.
        // distinctUntilChanged forwards only flips of the Boolean. Typing the eleventh account
        // digit turns false into true, and later edits that keep it true cause no call.
        Subscription readyChanger = Observable.combineLatest(
                RxTextView.textChanges(accountEdit),
                RxTextView.textChanges(passwordEdit),
                LoginInputCombiner.getInstance()
        )
                .distinctUntilChanged()
                .subscribe(LoginReadyAction.newInstance(this));

        // Handing the subscription to the base class keeps it tied to the activity rather than
        // dropped here.
        addSubscription(readyChanger);
    }

    private void setClicks() {
        // Login clicks are not throttled; the button is only as guarded as its enabled state.
        Subscription loginClicker = RxView.clicks(loginBtn)
                .subscribe(LoginClickAction.newInstance(this));

        Subscription registerClicker = RxView.clicks(registerBtn)
                .subscribe(RegisterClickAction.newInstance(this));

        Subscription updatePasswordClicker = RxView.clicks(updatepassBtn)
                .subscribe(UpdatePasswordClickAction.newInstance(this));

        addSubscription(loginClicker);
        addSubscription(registerClicker);
        addSubscription(updatePasswordClicker);
    }

    private void onLoginClicked(Void unused) {
        // The texts are read at click time, not taken from the combined stream.
        presenter.login(accountEdit.getText().toString(), passwordEdit.getText().toString());
    }

    private void onLoginReadyChanged(Boolean enable) {
        // Receives only changed values because of distinctUntilChanged upstream.
        loginBtn.setEnabled(enable);
    }

    private void onRegisterClicked(Void unused) {
        startActivity(new Intent(this, UserPhoneRegisterOne.class));
    }

    private void onUpdatePasswordClicked(Void unused) {
        // The current account text goes along under the "extra" key, empty if nothing was typed.
        startActivity(new Intent(this, UserPhoneUpdatePass.class).putExtra("extra", getAccount()));
    }

    @Override
    public String getAccount() {
        return accountEdit.getText().toString();
    }

    @Override
    public String getPassword() {
        return passwordEdit.getText().toString();
    }

    @Override
    public String getCode() {
        // This screen has no code or nickname input, so these callbacks return null.
        return null;
    }

    @Override
    public String getNickname() {
        return null;
    }

    @Override
    public void showInputError() {
        ToastUtils.showContent("登录信息有误！");
    }

    @Override
    public void showCode(String msg) {
    }

    @Override
    public void successed() {
        ToastUtils.showContent("登录成功");
        // The toast is shown before the listener finishes the activity.
        LoginSuccessListener.newInstance(this).onLoginSuccess();
    }

    @Override
    public void failed(String msg) {
        // A null or empty message from the presenter falls back to the generic failure text.
        ToastUtils.showContent(StringUtils.isEmpty(msg) ? "登录失败" : msg);
    }

    private static Boolean isLoginEnabled(CharSequence account, CharSequence password) {
        // The account length must be exactly 11, not at least 11: 10 or 12 characters give false.
        // Only the password's length is checked.
        return account.length() == 11 && password.length() > 0;
    }

    /* RxJava Additional Operators */

    private final static class LoginInputCombiner implements Func2 {

        /**
         * Created by the static block when the class loads, so getInstance never returns null. The
         * combiner holds no state, so one instance is shared.
         */
        private static LoginInputCombiner instance = null;

        static {
            initInstance();
        }

        private LoginInputCombiner() {
        }

        /**
         * The null check makes repeated calls no-ops.
         */
        static void initInstance() {
            if (null == instance) {
                instance = new LoginInputCombiner();
            }
        }

        public static Func2 getInstance() {
            return instance;
        }

        @Override
        public Object call(Object o, Object o2) {
            // combineLatest passes the account first and the password second, matching the order
            // in setTextWatcher.
            return isLoginEnabled((CharSequence) o, (CharSequence) o2);
        }
    }

    /* RxJava Actions */

    private final static class LoginReadyAction implements Action1 {

        /**
         * Static nested classes can still call the activity's private handlers through this
         * reference.
         */
        private final UserPhoneLogin login;

        private LoginReadyAction(UserPhoneLogin login) {
            this.login = login;
        }

        private static Action1 create(UserPhoneLogin login) {
            return new LoginReadyAction(login);
        }

        public static Action1 newInstance(UserPhoneLogin login) {
            return create(login);
        }

        @Override
        public void call(Object o) {
            // The cast holds because the upstream combiner always returns a Boolean.
            login.onLoginReadyChanged((Boolean) o);
        }
    }

    private final static class LoginClickAction implements Action1 {

        private final UserPhoneLogin login;

        private LoginClickAction(UserPhoneLogin login) {
            this.login = login;
        }

        private static Action1 create(UserPhoneLogin login) {
            return new LoginClickAction(login);
        }

        public static Action1 newInstance(UserPhoneLogin login) {
            return create(login);
        }

        @Override
        public void call(Object o) {
            // RxBinding click events carry no data, so the Void value is ignored.
            login.onLoginClicked((Void) o);
        }
    }

    private final static class RegisterClickAction implements Action1 {

        private final UserPhoneLogin login;

        private RegisterClickAction(UserPhoneLogin login) {
            this.login = login;
        }

        private static Action1 create(UserPhoneLogin login) {
            return new RegisterClickAction(login);
        }

        public static Action1 newInstance(UserPhoneLogin login) {
            return create(login);
        }

        @Override
        public void call(Object o) {
            // Opens the first registration step without finishing the login screen.
            login.onRegisterClicked((Void) o);
        }
    }

    private final static class UpdatePasswordClickAction implements Action1 {

        private final UserPhoneLogin login;

        private UpdatePasswordClickAction(UserPhoneLogin login) {
            this.login = login;
        }

        private static Action1 create(UserPhoneLogin login) {
            return new UpdatePasswordClickAction(login);
        }

        public static Action1 newInstance(UserPhoneLogin login) {
            return create(login);
        }

        @Override
        public void call(Object o) {
            // Forwards to the handler that opens the password screen with the account attached.
            login.onUpdatePasswordClicked((Void) o);
        }
    }

}
