package com.eldero.android.product.softexpo.function.login.mvp;

/**
 * 用户信息请求的回调：回复（请求失败时为 null）
 */
public interface SoftExpoUserCallback {

    void callback(SoftExpoUserEntity entity);
}
