package com.eldero.android.product.softexpo.function.webview.activity;

import com.ali.fixHelper;

import java.io.File;

import org.xutils.common.Callback;

/**
 * This is a raw CommonCallback, so xUtils calls onSuccess(Object). The File overload runs only
 * when called directly.
 */
class SoftExpoWebviewActivity$3 implements Callback.CommonCallback {

    final SoftExpoWebviewActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{3502, 3503, 3504, 3505, 3506});
    }

    SoftExpoWebviewActivity$3(SoftExpoWebviewActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public native void onSuccess(Object result);

    @Override
    public native void onError(Throwable ex, boolean isOnCallback);

    @Override
    public native void onCancelled(Callback.CancelledException cex);

    /**
     * xUtils calls this last, after success, error or cancel.
     */
    @Override
    public native void onFinished();

    public native void onSuccess(File result);
}
