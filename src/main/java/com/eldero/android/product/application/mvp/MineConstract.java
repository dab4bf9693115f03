package com.eldero.android.product.application.mvp;

import com.eldero.android.platform.base.BasePresenter;
import com.eldero.android.platform.base.BaseView;
import com.eldero.android.product.base.user.mvp.UserInfoEntity;

/**
 * Mine我的Mvp
 */
public class MineConstract {

    /**
     * Contract between the Mine screen and its presenter; the view only receives a parsed user
     * entity.
     */
    public interface Presenter extends BasePresenter<View> {

        /* 查询用户信息 已登录调用 */
        void queryUserInfo();

        /**
         * Logs out the given session; the view gets no callback for success or failure.
         */
        void loginout(String sessionId);
    }

    public interface View extends BaseView {
        void setUserInfo(UserInfoEntity userInfoEntity);

        /** A request to the portal has started. */
        void showLoadDialog();

        /** The request is over, whatever its outcome. */
        void dismissLoadDialog();
    }
}
