package com.eldero.android.product.softexpo.function.exhibitor.mvp;

import com.ali.fixHelper;

import org.xutils.common.Callback;

/**
 * Handles a raw string result for the outer model and reports the outcome through val$callback.
 */
class SoftExpoExhibitorModel$3 implements Callback.CommonCallback<String> {
    final SoftExpoExhibitorModel this$0;
    final SoftExpoExhibitorConstract.RequestCallback val$callback;

    static {
        // Must run before any of the native callback methods below can be invoked.
        fixHelper.fixfunc(new int[]{898, 899, 900, 901, 902});
    }

    SoftExpoExhibitorModel$3(SoftExpoExhibitorModel softExpoExhibitorModel, SoftExpoExhibitorConstract.RequestCallback requestCallback) {
        this.this$0 = softExpoExhibitorModel;
        val$callback = requestCallback;
    }

    public native void onCancelled(Callback.CancelledException cancelledException);

    public native void onError(Throwable ex, boolean isOnCallback);

    public native void onFinished();

    public native void onSuccess(String result);
}
