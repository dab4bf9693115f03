package com.eldero.android.product.softexpo.function.webview.mvp;

import com.ali.fixHelper;

import org.xutils.common.Callback;

/**
 * Response callback for the share record (share_tj), keeping the model and the caller's RequestCallback.
 */
class SoftExpoWebViewModel$2 implements Callback.CommonCallback<String> {
    final SoftExpoWebViewConstract.RequestCallback val$callback;
    final SoftExpoWebViewModel this$0;

    // binds the bodies of the native methods below
    static {
        fixHelper.fixfunc(new int[]{4833, 4834, 4835, 4836, 4837});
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

    SoftExpoWebViewModel$2(SoftExpoWebViewModel model, SoftExpoWebViewConstract.RequestCallback requestCallback) {
        this.this$0 = model;
        this.val$callback = requestCallback;
    }
}
