package com.eldero.android.product.softexpo.function.webview.mvp;

import com.ali.fixHelper;

import org.xutils.common.Callback;

/**
 * Response callback for the collection (info_sc), keeping the model and the caller's RequestCallback.
 */
class SoftExpoWebViewModel$3 implements Callback.CommonCallback<String> {
    final SoftExpoWebViewConstract.RequestCallback val$callback;
    final SoftExpoWebViewModel this$0;

    // binds the bodies of the native methods below
    static {
        fixHelper.fixfunc(new int[]{6094, 6095, 6096, 6097, 6098});
    }

    @Override
    public void onSuccess(String str) {
        SoftExpoWebViewModel.answerFlag(str, val$callback);
    }

    @Override
    public void onError(Throwable throwable, boolean isOnCallback) {
        val$callback.failed("网络不给力");
    }

    @Override
    public void onCancelled(Callback.CancelledException cancelledException) {
    }

    @Override
    public void onFinished() {
    }

    SoftExpoWebViewModel$3(SoftExpoWebViewModel model, SoftExpoWebViewConstract.RequestCallback requestCallback) {
        this.this$0 = model;
        this.val$callback = requestCallback;
    }
}
