/*
 * One-method callback through which a fetched SoftExpoUserEntity reaches its caller;
 * SoftExpoUserMeetingPresenter passes null when the request fails.
 */
package com.eldero.android.product.softexpo.function.login.mvp;

/**
 * 取登录用户信息的回调
 */
public interface SoftExpoUserCallback {

    void callback(SoftExpoUserEntity entity);
}
