/*
 * Adds two requests for the my-meetings screen on top of the schedule presenter. The login check
 * reads the locally saved user through SoftExpoUserModel, sends its code to
 * BaseConfig.USER_INFO_MSG and hands the parsed reply, or null on error, to the caller's callback.
 * The meeting list goes through the inherited requestUserInfo, and its result reaches the attached
 * view.
 */
package com.eldero.android.product.softexpo.function.schedule.mvp;

import com.eldero.android.product.config.BaseConfig;
import com.eldero.android.product.softexpo.function.login.mvp.SoftExpoUserCallback;
import com.eldero.android.product.softexpo.function.login.mvp.SoftExpoUserEntity;
import com.eldero.android.product.softexpo.function.login.mvp.SoftExpoUserModel;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 我的会议：登录检查和用户收藏的会议（其余如 deleteMeeting 同日程的 Presenter）
 */
public class SoftExpoUserMeetingPresenter extends SoftExpoSchedulePresenter {

    public SoftExpoUserMeetingPresenter(SoftExpoScheduleConstract.View view) {
        // The view is attached at construction, so requests can be made as soon as the presenter
        // exists.
        attachView(view);
    }

    /**
     * 问服务器本地保存的用户（BaseConfig.USER_INFO_MSG，按 code）是否已登录：回复交给 callback，请求失败时为 null
     */
    public void getLoginUserInfo(final SoftExpoUserCallback callback) {
        SoftExpoUserEntity.UserBean saved = new SoftExpoUserModel().getSoftExpoUser();
        RequestParams params = new RequestParams(BaseConfig.USER_INFO_MSG);
        // With no saved user the request still goes out, with an empty code, so the callback
        // always hears the server's answer instead of being skipped.
        params.addParameter("code", saved == null ? "" : saved.getCode());
        x.http().get(params, new Callback.CommonCallback<SoftExpoUserEntity>() {
            @Override
            public void onSuccess(SoftExpoUserEntity result) {
                callback.callback(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failed request is reported as null, so the callback must tell failure from a
                // reply by null alone.
                callback.callback(null);
            }

            // Cancellation and completion call nothing, so a cancelled request never reaches the
            // callback at all.
            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * 用户（code）收藏的会议的第 pagenum 页 → view.showUserInfo；换页还是刷新由 view 记着
     */
    public void getUserScheduleList(String code, boolean isRefresh, int pagenum) {
        // isRefresh is not passed on; only code and page number reach requestUserInfo.
        requestUserInfo(code, pagenum);
    }
}
