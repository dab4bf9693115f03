/*
 * Connects the UserConstract views to UserModel. Each public method reads what it needs from the
 * attached view, calls a model request and passes a small callback class. That callback turns the
 * answer into view.successed, view.failed plus a toast, or view.showCode. Third-party flows chain
 * two requests: authorization first, then login or registration from inside the callback. A view
 * must be attached, through attachView or the one-argument constructor, before any method that
 * reads view.
 */
package com.eldero.android.product.base.user.mvp;

import com.eldero.android.platform.base.BasePresenterImp;
import com.eldero.android.platform.utils.ToastUtils;

public class UserPresenter extends BasePresenterImp<UserConstract.View> implements UserConstract.Presenter {

    private UserModel  mUserModel;

    public static boolean doLogin = false;
    public UserPresenter()
    {
        mUserModel = new UserModel();
    }

    public UserPresenter(UserConstract.View view)
    {
        this();
        attachView(view);
    }

    @Override
    public void login() {
        login(view.getAccount(), view.getPassword());
    }

    @Override
    public void login(String account, String password) {
        // The type "account" matches no platform name in requestLogin, so this always uses the
        // account-and-password login.
        mUserModel.requestLogin("account", account, password, new LoginCallback(this));
    }

    /**
     * 邮箱注册：邮箱即账号
     */
    @Override
    public void register() {
        UserInfoEntity userInfo = new UserInfoEntity();
        userInfo.setEmail(view.getAccount());
        userInfo.setAccount(view.getAccount());
        userInfo.setPassword(view.getPassword());
        userInfo.setNickname(view.getNickname());
        // isSocial is false, so the model also sends email and phone fields.
        mUserModel.requestRegister(userInfo, false, new RegisterCallback(this));
    }

    @Override
    public void register(String phone, String code, String password) {
        mUserModel.requestPhoneRegister(phone, code, password, new RegisterCallback(this));
    }

    @Override
    public void sendCode(String phone) {
        mUserModel.sendCode(phone, new CodeCallback(this));
    }

    @Override
    public void showCode() {
        mUserModel.requestMailCode(view.getAccount(), new CodeCallback(this));
    }

    @Override
    public void requestLogin(String name) {

        mUserModel.requestLogin(name,view.getAccount(), view.getPassword(), new LoginCallback(this));

    }

    @Override
    public void requestRegister(UserInfoEntity mUserInfo, String name, boolean success,boolean isSocial) {

        // success picks the login tag passed to authorization: "sina" when true and "qq"
        // otherwise. When authorization succeeds, SocialRegisterCallback registers the entity it
        // returned.
        mUserModel.authorPlatform(name, success?"sina":"qq",new SocialRegisterCallback(this,isSocial,mUserInfo,name));

    }

    @Override
    public void requestRegister(String type, boolean isSocial) {
        UserInfoEntity userInfo = new UserInfoEntity();
        userInfo.setAccount(view.getAccount());
        userInfo.setPassword(view.getPassword());
        userInfo.setNickname(view.getNickname());
        // The entity is built only from the view's account, password and nickname. isSocial
        // chooses between the plain and the third-party registration URLs.
        mUserModel.requestRegister(userInfo, isSocial, new RegisterCallback(this));
    }

    /**
     * 登录的回调
     *
     */
    static class LoginCallback implements UserConstract.RequestCallback {

        final UserPresenter presenter;

        LoginCallback(UserPresenter presenter)

        {
            this.presenter = presenter;

        }

        @Override
        public void requestSuccessed(UserInfoEntity userInfoEntity) {

            // Any login success ends in view.successed; the entity itself is not passed on.
            presenter.view.successed();
        }

        @Override
        public void requestFailed(String msg) {

            presenter.view.failed(msg);

            // The same message goes both to the view and to a toast.
            ToastUtils.showToast(msg);
        }

    }
    /**
     * Second step of social registration, run after authorization with the authorized entity.
     */
    static class SocialRegisterCallback implements UserConstract.RequestCallback {

        final UserPresenter presenter;
        final boolean isSocial;
        final UserInfoEntity entity;
        final String type;

        SocialRegisterCallback(UserPresenter presenter,boolean isSocial,UserInfoEntity mUserInfo,String type)

        {
            this.presenter = presenter;
            this.isSocial = isSocial;
            this.entity=mUserInfo;
            this.type=type;

        }

        @Override
        public void requestSuccessed(UserInfoEntity userInfoEntity) {
            // Uses the entity from authorization and a RegisterCallback, so the view hears of
            // success only after registration also succeeds.
            presenter.mUserModel.requestRegister(userInfoEntity,isSocial,new RegisterCallback(presenter));
        }

        @Override
        public void requestFailed(String msg) {

            presenter.view.failed(msg);

            ToastUtils.showToast(msg);
        }

    }
    static class RegisterCallback implements UserConstract.RequestCallback{
        final UserPresenter presenter;

        RegisterCallback(UserPresenter presenter)
        {
            this.presenter = presenter;

        }

        @Override
        public void requestSuccessed(UserInfoEntity userInfoEntity) {

            presenter.view.successed();


        }
        @Override
        public void requestFailed(String msg) {

            presenter.view.failed(msg);

            ToastUtils.showToast(msg);
        }
    }

    /**
     * 验证码的回调：服务器的回答交给界面
     */
    static class CodeCallback implements UserConstract.RequestCallback{
        final UserPresenter presenter;

        CodeCallback(UserPresenter presenter)
        {
            this.presenter = presenter;

        }

        @Override
        public void requestSuccessed(String msg) {

            // Hands the server's raw text to the view; UserPhoneUpdatePass leaves showCode empty.
            presenter.view.showCode(msg);
        }

        @Override
        public void requestFailed(String msg) {

            presenter.view.failed(msg);

            ToastUtils.showToast(msg);
        }
    }

    static class DefaultRequestCallback implements UserConstract.RequestCallback{
        final UserPresenter presenter;

        DefaultRequestCallback(UserPresenter presenter)
        {
            this.presenter = presenter;

        }

        @Override
        public void requestSuccessed(UserInfoEntity userInfoEntity){

            presenter.view.successed();


        }
        @Override
        public void requestFailed(String msg) {

            presenter.view.failed(msg);

            ToastUtils.showToast(msg);
        }
    }






    @Override
    public void authorPlatform(String name, String typeLogin) {

        // TypeRequestCallback keeps typeLogin so the follow-up login can use it as the login type.
        mUserModel.authorPlatform(name,typeLogin,new TypeRequestCallback(this,typeLogin));
    }
    @Override
    public void requestPhoneCode() {
        // "register" matches neither special name in requestPhoneCode, so the phone-code URL is
        // used.
        mUserModel.requestPhoneCode("register",new DefaultRequestCallback(this));
    }

    @Override
    public void requestEmailCode() {
        // Asks for a mail code for the view's account.
        mUserModel.requestMailCode(view.getAccount(),new DefaultRequestCallback(this));



    }


    static class TypeRequestCallback implements UserConstract.RequestCallback{

        final UserPresenter presenter;
        final String type;

        TypeRequestCallback(UserPresenter presenter,String type)
        {
            this.presenter = presenter;
            this.type=type;

        }

        @Override
        public void requestSuccessed(UserInfoEntity userInfoEntity) {
            // After authorization succeeds, a login starts whose type is the stored tag and whose
            // account and password come from the view.
            presenter.requestLogin(type);


        }

        @Override
        public void requestFailed(String msg) {

            presenter.view.failed(msg);

            ToastUtils.showToast(msg);
        }
    }
}
