package com.eldero.android.product.softexpo.function.webview.mvp;

import com.ali.fixHelper;

import org.xutils.common.Callback;

/**
 * Response callback for one model request, keeping the model and the caller's RequestCallback.
 */
class SoftExpoWebViewModel$1 implements Callback.CommonCallback {
    final SoftExpoWebViewConstract.RequestCallback val$callback;
    final SoftExpoWebViewModel this$0;

    // binds the bodies of the native methods below
    static {
        fixHelper.fixfunc(new int[]{4909, 4910, 4911, 4912, 4913});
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

    SoftExpoWebViewModel$1(SoftExpoWebViewModel model, SoftExpoWebViewConstract.RequestCallback requestCallback) {
        this.this$0 = model;
        this.val$callback = requestCallback;
    }
}
