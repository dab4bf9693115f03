/*
 * Handles the HTTP answer to a login post. A parsed entity whose user has a phone longer than four
 * characters is stored: loginOut first clears the old table and key, then the bean, tagged with
 * the entity's login state, is saved to the database and to preferences. The presenter then
 * receives the whole entity. Any other answer, or an IllegalArgumentException, reports a
 * wrong-code message, and every other error reports a poor-network message.
 */
package com.eldero.android.product.softexpo.function.login.mvp;

import com.eldero.android.platform.base.BaseApplication;
import com.eldero.android.platform.utils.SharePreUtils;
import com.eldero.android.product.application.MyApplication;
import com.eldero.android.product.softexpo.SoftExpoConstant;

import org.xutils.common.Callback;
import org.xutils.ex.DbException;
import org.xutils.x;

/**
 * 登录回调类
 * */
class SoftExpoUserModelLoginCallback implements Callback.CommonCallback<SoftExpoUserEntity> {

    final SoftExpoUserModel model;

    final SoftExpoUserConstract.RequestCallback callback;

    SoftExpoUserModelLoginCallback(SoftExpoUserModel model, SoftExpoUserConstract.RequestCallback callback1) {
        this.model = model;
        this.callback = callback1;
    }

    @Override
    public void onSuccess(SoftExpoUserEntity result) {
        if (result != null) {
            SoftExpoUserEntity.UserBean userBean = result.getUserinfo();
            //保存用户信息，用于判断登录状态
            if(userBean.getPhone() != null && userBean.getPhone().length() > 4){
                // The stored record keeps the login state in its type field.
                userBean.setType(result.getLoginstate());
                try {
                    // Must come before the save: loginOut drops the table and the key, so calling
                    // it afterwards would erase the user just written.
                    model.loginOut();
                    x.getDb(MyApplication.daoConfig).save(userBean);
                    // the screens that read the user from the preferences see it too
                    SharePreUtils.saveOBJECTToPreference(SoftExpoConstant.SoftExpoLoginKey, userBean, BaseApplication.getContext());
                } catch (DbException e) {
                    e.printStackTrace();
                }
                // Reached even when storing threw a DbException; the presenter still decides by
                // the entity's isLogin value.
                callback.requestSuccessed(result);
            }else{
                callback.requestFailed("验证码错误");
            }
        }else{
            callback.requestFailed("验证码错误");
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        if(ex instanceof IllegalArgumentException) {
            callback.requestFailed("验证码错误");
        }else{
            callback.requestFailed("网络不给力");
        }
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
    }

    @Override
    public void onFinished() {
    }

}
