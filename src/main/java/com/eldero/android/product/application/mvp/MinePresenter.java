/*
 * Drives the profile screen. Each request opens the view's load dialog, calls UserModel, and
 * closes the dialog in both the success and the failure branch before acting on the result.
 * Profile JSON is parsed into a UserInfoEntity for the view. A failed fetch passes null instead. A
 * successful logout deletes all subscription records through SubscribeModel.
 */
package com.eldero.android.product.application.mvp;

import com.eldero.android.platform.base.BasePresenterImp;
import com.eldero.android.platform.utils.JsonUtils;
import com.eldero.android.product.base.subscribe.mvp.SubscribeModel;
import com.eldero.android.product.base.user.mvp.UserConstract.RequestCallback;
import com.eldero.android.product.base.user.mvp.UserInfoEntity;
import com.eldero.android.product.base.user.mvp.UserModel;
import com.eldero.android.product.config.CloudHelper;

/**
 * Mine我的视图控制器
 */
public class MinePresenter extends BasePresenterImp<MineConstract.View> implements MineConstract.Presenter {

    private UserModel mUserModel = new UserModel();
    private SubscribeModel mSubscribeModel = new SubscribeModel();

    @Override
    public void queryUserInfo() {
        view.showLoadDialog();
        mUserModel.queryUserInfo(new RequestCallback() {
            @Override
            public void requestSuccessed(String msg) {
                view.dismissLoadDialog();
                // The success message is treated as profile JSON and parsed here, so the view only
                // ever receives an entity or null.
                view.setUserInfo((UserInfoEntity) JsonUtils.fromJson(msg, UserInfoEntity.class));  //设置属性
            }

            @Override
            public void requestFailed(String msg) {
                view.dismissLoadDialog();
                // no profile from the portal: the view shows the saved user
                view.setUserInfo(null);
            }
        });
    }

    @Override
    public void loginout(String sessionid) {
        view.showLoadDialog();
        mUserModel.loginOut(1, CloudHelper.getConfEntity().getAppid(), sessionid, new RequestCallback() {
            @Override
            public void requestSuccessed(String msg) {
                view.dismissLoadDialog();
                // Subscription records are deleted only once the logout succeeds; a failed logout
                // leaves them in place.
                mSubscribeModel.deleteAll();

            }

            @Override
            public void requestFailed(String msg) {
                view.dismissLoadDialog();
            }
        });

    }
}
