/*
 * Runs the user account's network requests and keeps the logged-in user in a local xUtils
 * database. Each request is built as RequestParams against a ShareConstant URL, and each one sent
 * is a GET whose answer reaches a nested callback that relays success or a failure text to the
 * caller's RequestCallback. Login answers are parsed as UserInfoEntity and saved with replace;
 * register answers are saved the same way. getUserInfo reads the first stored row, and a
 * successful logout deletes every row and clears UserInfoEntity.islogin. Third-party login goes
 * through ShareSDK, which hands the platform's user id and data back as a new UserInfoEntity
 * without touching the database.
 */
package com.eldero.android.product.base.user.mvp;

import com.alibaba.fastjson.JSON;
import com.eldero.android.product.application.MyApplication;
import com.eldero.android.product.config.ShareConstant;

import org.xutils.DbManager;
import org.xutils.common.Callback;
import org.xutils.ex.DbException;
import org.xutils.ex.HttpException;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.util.HashMap;
import java.util.List;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserModel {



    /**
     * Request codes travel with RequestCodeCallback; only USER_REGISTER changes what happens to
     * the answer (it is parsed and saved), the rest are carried along with no effect.
     */
    private static int USER_REGISTER = 2;

    private static int USER_CODE = 3;

    private static int USER_PASS = 4;

    private static int USER_QUERY = 5;

    private DbManager mDbManager ;
    public UserModel()

    {
        // Every model instance opens the database from the same application config, so all of them
        // read and write the same stored user.
        mDbManager= x.getDb(MyApplication.daoConfig);

    }


    /**
     * type picks the endpoint and the id parameter: for a platform name, account is the platform's
     * user id and no password is sent; any other value falls through to account and password
     * login. type must not be null.
     */
    public void requestLogin(String type, String account, String password, UserConstract.RequestCallback callback) {

        RequestParams params = null;

        if(type.equals(ShareConstant.WEIBO_NAME)){
            params = new RequestParams(ShareConstant.SINAWEIBO_URL);
            params.addQueryStringParameter("sinaWeiboId",account);
        }else if(type.equals(ShareConstant.QZONE_NAME)){
            params = new RequestParams(ShareConstant.QQLOGIN_URL);
            params.addQueryStringParameter("tencentId",account);
        }else if(type.equals(ShareConstant.WECHAT_NAME)){
            params = new RequestParams(ShareConstant.WECHATLOGIN_URL);
            params.addQueryStringParameter("weChatId",account);
        }else{
            params = new RequestParams(ShareConstant.LOGIN_URL);
            params.addQueryStringParameter("account",account);
            params.addQueryStringParameter("password",password);
        }
        // Sent directly instead of through xRequestOnThread, so it gets no 4-second timeout or
        // Accept header; the answer is parsed as UserInfoEntity for UserInfoCallback.
        x.http().get(params, new UserInfoCallback(this, callback));
    }

    //注册
    public void requestRegister(UserInfoEntity mUserInfoEntity, boolean isSocial, UserConstract.RequestCallback callback) {
        RequestParams params = null;
        // Social registration skips email and phone and posts to the third-party URL; account,
        // nickname and password are sent in both cases.
        if(!isSocial){
            params= new RequestParams(ShareConstant.USER_REGITSTER_URL);
            params.addBodyParameter("email",mUserInfoEntity.getEmail());
            params.addBodyParameter("phone",mUserInfoEntity.getPhone());
        }else{
            params=new RequestParams(ShareConstant.USER_REGITSTER_THIRD_URL);
        }
        params.addBodyParameter("account",mUserInfoEntity.getAccount());
        params.addBodyParameter("username",mUserInfoEntity.getNickname());
        params.addBodyParameter("password",mUserInfoEntity.getPassword());
        //1 新浪微博  2 qq  3微信: the login type is the platform whose id the user holds
        String loginType = mUserInfoEntity.getSinaWeiboId() != null ? "type1"
                : mUserInfoEntity.getTencentId() != null ? "type2"
                : mUserInfoEntity.getWeChatId() != null ? "type3" : null;
        // Only one platform id is ever sent: the first non-null id in the chain above wins, e.g.
        // tencentId "a" and weChatId "b" with no weibo id gives type2 and sends only tencentId;
        // with no id at all nothing is added.
        if (loginType != null) {
            switch (loginType){
                case "type1": params.addBodyParameter("sinaWeiboId",mUserInfoEntity.getSinaWeiboId());
                    break;
                case "type2": params.addBodyParameter("tencentId",mUserInfoEntity.getTencentId());
                    break;
                case "type3":   params.addBodyParameter("WeChatId",mUserInfoEntity.getWeChatId());
                    break;

            }
        }

        xRequestOnThread(params, USER_REGISTER, callback);
    }


    public void requestPhoneCode(String type,UserConstract.RequestCallback callback) {

        RequestParams params = null;
        // Only "updatepass" and "forgetpass" choose the email URLs; any other non-null value falls
        // back to the phone-code URL. No parameter is added, so the request carries the URL alone.
        if(type.equals("updatepass")){
            params = new RequestParams(ShareConstant.USER_UPDATEPASS_EMAIL_URL);
        }else if(type.equals("forgetpass")){
            params = new RequestParams(ShareConstant.USER_FORGETPASS_EMAIL_URL);
        }else{
            params = new RequestParams(ShareConstant.USER_PHONE_CODE_URL);
        }
        xRequestOnThread(params, USER_CODE, callback);

    }



    public void requestMailCode(String account,UserConstract.RequestCallback callback) {

        RequestParams params = new RequestParams(ShareConstant.USER_MAIL_CODE_URL);
        // The code is requested for the given account and handled as USER_CODE, so the answer is
        // only passed on and never saved.
        params.addQueryStringParameter("account", account);

        xRequestOnThread(params, USER_CODE, callback);

    }



    //手机验证码
    public void sendCode(String phone, UserConstract.RequestCallback callback) {
        RequestParams params = new RequestParams(ShareConstant.USER_PHONE_CODE_URL);
        params.addQueryStringParameter("phone", phone);
        // Handled as USER_CODE, so the answer is only passed on and nothing is saved locally.
        xRequestOnThread(params, USER_CODE, callback);
    }

    //手机注册
    public void requestPhoneRegister(String phone, String code, String password, UserConstract.RequestCallback callback) {
        RequestParams params = new RequestParams(ShareConstant.USER_REGITSTER_URL);
        params.addBodyParameter("phone", phone);
        // The phone number doubles as the account, and USER_REGISTER makes the answer be parsed
        // and saved as the stored user.
        params.addBodyParameter("account", phone);
        params.addBodyParameter("code", code);
        params.addBodyParameter("password", password);
        xRequestOnThread(params, USER_REGISTER, callback);
    }

    //用验证码重置密码
    public void requestUpdatePass(String account, String code, String password, UserConstract.RequestCallback callback) {
        RequestParams params = new RequestParams(ShareConstant.USER_UPDATEPASS_EMAIL_URL);
        params.addBodyParameter("account", account);
        params.addBodyParameter("code", code);
        params.addBodyParameter("password", password);
        xRequestOnThread(params, USER_PASS, callback);
    }

    //查询用户信息（已登录）：回调服务器返回的用户信息
    public void queryUserInfo(UserConstract.RequestCallback callback) {
        RequestParams params = new RequestParams(ShareConstant.USER_INFO_URL);
        // Needs a stored user: getUserInfo returns null on an empty table, which makes this line
        // throw before any request is sent.
        params.addQueryStringParameter("userId", getUserInfo().getUserId());
        xRequestOnThread(params, USER_QUERY, callback);
    }

    //退出登录：成功后删除保存的用户
    public void loginOut(int type, String appid, String userId, UserConstract.RequestCallback callback) {
        RequestParams params = new RequestParams(ShareConstant.USER_LOGINOUT);
        params.addQueryStringParameter("type", String.valueOf(type));
        params.addQueryStringParameter("appid", appid);
        params.addQueryStringParameter("userId", userId);
        // The stored user is removed only in LoginOutCallback.onSuccess; on an error the local
        // user stays.
        x.http().get(params, new LoginOutCallback(this, callback));
    }

    private void removeUserInfo() {
        try {
            // Deleting by class removes every row; a database error is only printed, and islogin
            // is still set to false.
            mDbManager.delete(UserInfoEntity.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
        UserInfoEntity.islogin = false;
    }

    /**
     * The server's failure code (the text of its error answer), else the error's message.
     */
    static String failure(Throwable ex) {
        return ex instanceof HttpException ? ((HttpException) ex).getResult() : ex.getMessage();
    }

    private void xRequestOnThread(RequestParams params, int requestCode, UserConstract.RequestCallback callback) {
        // Connect timeout is 4000 ms, i.e. 4 seconds.
        params.setConnectTimeout(4 * 1000);
        if(params.isMultipart()){ //是否需要分块的
            params.setMultipart(true);
        }else{
            // Only non-multipart requests ask for a JSON answer through the Accept header.
            params.addHeader("Accept", "application/json"); //放在header中-->设置json的数据格式
        }

        // The answer reaches RequestCodeCallback as a raw string with requestCode attached.
        x.http().get(params, new RequestCodeCallback(this, requestCode, callback));

    }

    //授权登录
    public void authorPlatform(String type, String typeLogin, UserConstract.RequestCallback callback) {
        // The platform is looked up by name; showUser(null) asks for the authorized user's own
        // data, and the outcome arrives in AuthorizeListener.
        Platform platform = ShareSDK.getPlatform(type);
        platform.setPlatformActionListener(new AuthorizeListener(this,callback,typeLogin));
        platform.showUser(null);
    }

    //更新用户信息
    public void saveUserInfo(UserInfoEntity userinfo){
        try {
            // replace inserts the row or overwrites the one with the same id, so saving the same
            // user twice keeps one row.
            mDbManager.replace(userinfo);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
    //获取用户信息
    public UserInfoEntity getUserInfo(){
        try {
            // Only the first row is read; the method returns null when the table is empty or the
            // query fails.
            List<UserInfoEntity> arrary = mDbManager.selector(UserInfoEntity.class).limit(1).findAll();
            if(arrary!=null && arrary.size()>0){
                return arrary.get(0);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }
    //退出登录
    public void loginout(String account){
        RequestParams params = new RequestParams(ShareConstant.USER_LOGINOUT);
        params.addBodyParameter("userId",account);
    }

    static class UserInfoCallback implements Callback.CommonCallback<UserInfoEntity> {

        final UserConstract.RequestCallback callback;

        final UserModel model;

        UserInfoCallback(UserModel model, UserConstract.RequestCallback callback) {
            this.model = model;
            this.callback = callback;
        }

        @Override public void onSuccess(final UserInfoEntity entity) {

            // an answer without a user token is a failed login: nothing is saved
            if (entity != null && entity.getUserToken() == null) {
                callback.requestFailed(null);
                return;
            }

            Observable
                    .create(new Observable.OnSubscribe<UserInfoEntity>() {

                        @Override public void call(Subscriber<? super UserInfoEntity> subscriber) {

                            if (entity != null) {

                                // Emitting before saving means the main-thread callback may run
                                // before the io-thread save has finished.
                                subscriber.onNext(entity);

                                model.saveUserInfo(entity);      // 存储到数据库

                                subscriber.onCompleted();
                            }

                        }

                    })

                    .subscribeOn(Schedulers.io())

                    .observeOn(AndroidSchedulers.mainThread())

                    .subscribe(callback::requestSuccessed);
        }

        @Override public void onError(Throwable ex, boolean isOnCallback) {
            callback.requestFailed(failure(ex));
        }

        @Override public void onCancelled(Callback.CancelledException cex) {

        }

        @Override public void onFinished() {

        }
    }

    static class RequestCodeCallback implements Callback.CommonCallback<String> {

        final UserConstract.RequestCallback callback;

        final UserModel model;

        final int requestCode;

        RequestCodeCallback(UserModel model, int requestCode, UserConstract.RequestCallback callback) {
            this.model = model;
            this.requestCode = requestCode;
            this.callback = callback;
        }

        @Override public void onSuccess(String entity) {

            final int userRegister = UserModel.USER_REGISTER;

            // For USER_REGISTER with a non-empty body, e.g. from requestPhoneRegister, the text is
            // parsed as UserInfoEntity and saved synchronously before the callback below; for
            // USER_CODE or USER_PASS both filters drop it.
            Observable
                    .just(entity)
                    .filter(o -> (userRegister==requestCode))
                    .filter(o -> !o.isEmpty())
                    .map(aString -> JSON.parseObject(aString, UserInfoEntity.class))
                    .subscribe(model::saveUserInfo); // 存储到数据库

            // The caller always receives the raw answer text, whether or not it was parsed and
            // saved above.
            callback.requestSuccessed(entity); // 回调数据给 presenter
        }

        @Override public void onError(Throwable ex, boolean isOnCallback) {
            callback.requestFailed(failure(ex));
        }

        @Override public void onCancelled(Callback.CancelledException cex) {

        }

        @Override public void onFinished() {

        }
    }

    static class LoginOutCallback implements Callback.CommonCallback<String> {

        final UserConstract.RequestCallback callback;

        final UserModel model;

        LoginOutCallback(UserModel model, UserConstract.RequestCallback callback) {
            this.model = model;
            this.callback = callback;
        }

        @Override public void onSuccess(String result) {
            // The local user is removed before the callback, so the caller already sees the
            // logged-out state.
            model.removeUserInfo();
            callback.requestSuccessed(result);
        }

        @Override public void onError(Throwable ex, boolean isOnCallback) {
            callback.requestFailed(failure(ex));
        }

        @Override public void onCancelled(Callback.CancelledException cex) {

        }

        @Override public void onFinished() {

        }
    }

    static class AuthorizeListener implements PlatformActionListener {

        final UserConstract.RequestCallback callback;

        final UserModel model;

        final String type;

        AuthorizeListener(UserModel model, UserConstract.RequestCallback callback, String type) {
            this.model = model;
            this.callback = callback;
            this.type = type;
        }

        @Override
        public void onComplete(Platform plat, int action, HashMap<String, Object> res) {

            // The entity is built from the platform's stored data, its user id and the login-type
            // code; nothing is saved here.
            callback.requestSuccessed(new UserInfoEntity(plat.getDb().getUserId(), plat.getDb(), type));
        }

        @Override
        public void onError(Platform plat, int action, Throwable t) {

            t.printStackTrace();
            // The caller gets the throwable's message, which may be null.
            callback.requestFailed(t.getMessage());
        }

        /**
         * A cancelled authorization reaches neither requestSuccessed nor requestFailed.
         */
        @Override
        public void onCancel(Platform plat, int action) {



        }
    }

}
