package com.eldero.android.product.softexpo.function.webview.mvp;

import com.ali.fixHelper;

import org.xutils.common.Callback;

/**
 * Response callback for one model request, keeping the model and the caller's RequestCallback.
 */
class SoftExpoWebViewModel$3 implements Callback.CommonCallback {
    final SoftExpoWebViewConstract.RequestCallback val$callback;
    final SoftExpoWebViewModel this$0;

    // binds the bodies of the native methods below
    static {
        fixHelper.fixfunc(new int[]{6094, 6095, 6096, 6097, 6098});
    }

    @Override
    public native void onSuccess(Object object);

    /**
     * Typed overload next to the Object onSuccess required by the interface.
     */
    public native void onSuccess(String str);

    @Override
    public native void onError(Throwable throwable, boolean isOnCallback);

    @Override
    public native void onCancelled(Callback.CancelledException cancelledException);

    @Override
    public native void onFinished();

    SoftExpoWebViewModel$3(SoftExpoWebViewModel model, SoftExpoWebViewConstract.RequestCallback requestCallback) {
        this.this$0 = model;
        this.val$callback = requestCallback;
    }
}
