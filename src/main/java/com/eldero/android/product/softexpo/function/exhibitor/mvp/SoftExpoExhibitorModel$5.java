package com.eldero.android.product.softexpo.function.exhibitor.mvp;

import com.ali.fixHelper;

import org.xutils.common.Callback;

/**
 * Handles a raw string response on behalf of the outer model and reports back through
 * val$callback.
 */
class SoftExpoExhibitorModel$5 implements Callback.CommonCallback<String> {
    final SoftExpoExhibitorModel this$0;
    final SoftExpoExhibitorConstract.RequestCallback val$callback;

    static {
        // Must run before the network layer calls any of the native methods below.
        fixHelper.fixfunc(new int[]{936, 937, 938, 939, 940});
    }

    SoftExpoExhibitorModel$5(SoftExpoExhibitorModel softExpoExhibitorModel, SoftExpoExhibitorConstract.RequestCallback requestCallback) {
        this.this$0 = softExpoExhibitorModel;
        val$callback = requestCallback;
    }

    public native void onCancelled(Callback.CancelledException cancelledException);

    public native void onError(Throwable ex, boolean isOnCallback);

    public native void onFinished();

    public native void onSuccess(String result);
}
