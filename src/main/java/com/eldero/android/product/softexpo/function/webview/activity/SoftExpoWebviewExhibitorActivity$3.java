package com.eldero.android.product.softexpo.function.webview.activity;

import com.ali.fixHelper;

import java.io.File;

import org.xutils.common.Callback;

/**
 * This is a raw CommonCallback, so xUtils calls onSuccess(Object). The File overload runs only
 * when called directly.
 */
class SoftExpoWebviewExhibitorActivity$3 implements Callback.CommonCallback {

    final SoftExpoWebviewExhibitorActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{1926, 1927, 1928, 1929, 1930});
    }

    SoftExpoWebviewExhibitorActivity$3(SoftExpoWebviewExhibitorActivity activity) {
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
