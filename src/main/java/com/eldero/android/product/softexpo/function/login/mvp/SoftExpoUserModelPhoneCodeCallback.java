/*
 * Receives the answer to an SMS-code post; every callback is empty, so the result and any failure
 * are ignored while the view's countdown runs on.
 */
package com.eldero.android.product.softexpo.function.login.mvp;

import org.xutils.common.Callback;

/**
 * 验证码回调类
 * */
class SoftExpoUserModelPhoneCodeCallback implements Callback.CommonCallback<String> {

    final SoftExpoUserModel model;

    SoftExpoUserModelPhoneCodeCallback(SoftExpoUserModel model1) {
        this.model = model1;
    }

    @Override
    public void onSuccess(String result) {
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
    }

    @Override
    public void onFinished() {
    }

}
