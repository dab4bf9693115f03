/*
 * Screen that starts a third-party login and then forwards to a requested destination. Each of the
 * three click handlers shows a cancelable progress dialog and hands a platform name and a
 * login-type code to the presenter. initView reads an optional destination class name and a Bundle
 * that TransportCenter gives for the intent's key. On successed the dialog closes, the named
 * activity starts with that bundle if its class resolves, and this screen finishes either way. The
 * remaining view-contract methods are empty or return null, since this screen collects no account,
 * password or code.
 */
package com.eldero.android.product.base.user.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.eldero.android.platform.utils.TransportCenter;
import com.eldero.android.product.R;
import com.eldero.android.product.base.user.mvp.UserConstract;
import com.eldero.android.product.base.user.mvp.UserPresenter;
import com.eldero.android.product.config.ShareConstant;
import com.eldero.android.platform.base.BaseSwipeBackActivity;

/**
 * 用户三方登录页面
 *
 */
public class UserSocialLogin extends BaseSwipeBackActivity<UserConstract.Presenter> implements UserConstract.View {

    //获取传过来的内存数据
    private String tragetName;
    private Bundle tragetBundle;
    //显示登录状态
    private ProgressDialog mProgressDialog;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_user_social_login;
    }

    @Override
    protected void initView() {
        setTopTitle(R.string.user_login_title);

        //获取传过来的内存数据
        tragetName = getIntent().getStringExtra("targetName");
        // The int extra "target" is the key for the bundle held by TransportCenter; when the extra
        // is missing, key 1 is used.
        tragetBundle = TransportCenter.singleton().takeFromTransport(getIntent().getIntExtra("target",1));

    }
    public void qqClick(View veiw)
    {
        // The second argument is the login-type code, numbered as in UserModel.requestRegister.
        platfomLogin(ShareConstant.QZONE_NAME,"type2");
    }
    public void sinaClick(View veiw)
    {
        platfomLogin(ShareConstant.SINAWEIBO_NAME,"type1");
    }
    public void wechatClick(View veiw)
    {
        platfomLogin(ShareConstant.WECHAT_NAME,"type3");
    }

    //三方登录
    private void platfomLogin(String type,String methodType){
        //显示 用户登录状态
        mProgressDialog = ProgressDialog.show(UserSocialLogin.this, null, getString(R.string.user_logining));
        mProgressDialog.setCancelable(true);
        presenter.authorPlatform(type,methodType);
    }
    @Override
    public void setPresenter() {
        // attachView must follow creation, since the presenter needs this view before any platform
        // login is requested.
        presenter = new UserPresenter();

        //添加观察者
        presenter.attachView(this);

    }

    @Override
    protected void initData() {

    }



    @Override
    public void showCode(String code) {

    }

    @Override
    public String getCode() {
        return null;
    }

    @Override
    public String getAccount() {
        return null;
    }

    @Override
    public String getPassword() {
        return null;
    }

    @Override
    public String getNickname() {
        return null;
    }
    @Override
    public void showInputError() {

    }

    @Override
    public void successed() {
        mProgressDialog.dismiss();
        if(tragetName!=null){
            Class mClass = null;

            try {
                // tragetName must be a fully qualified class name; if it cannot be found the error
                // is only printed, no activity starts, and the screen still finishes below.
                mClass = Class.forName(tragetName);
                Intent intent = new Intent(UserSocialLogin.this, mClass);
                if (tragetBundle != null) {
                    intent.putExtras(tragetBundle);
                }
                startActivity(intent);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }

        }
        finish();

    }

    @Override
    public void failed(String msg) {
        // The message is ignored and the screen stays open, so the user can pick a platform again.
        mProgressDialog.dismiss();
    }


}
