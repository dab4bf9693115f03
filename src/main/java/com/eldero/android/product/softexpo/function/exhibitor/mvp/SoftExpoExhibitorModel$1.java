package com.eldero.android.product.softexpo.function.exhibitor.mvp;

import com.ali.fixHelper;

import org.xutils.common.Callback;

/**
 * Adapts a string response for the outer model and forwards the outcome to val$callback.
 */
class SoftExpoExhibitorModel$1 implements Callback.CommonCallback<String> {
    final SoftExpoExhibitorModel this$0;
    final SoftExpoExhibitorConstract.RequestCallback val$callback;

    static {
        // Its callback methods are native and only become usable after this block runs.
        fixHelper.fixfunc(new int[]{1040, 1041, 1042, 1043, 1044});
    }

    SoftExpoExhibitorModel$1(SoftExpoExhibitorModel softExpoExhibitorModel, SoftExpoExhibitorConstract.RequestCallback requestCallback) {
        this.this$0 = softExpoExhibitorModel;
        val$callback = requestCallback;
    }

    public native void onCancelled(Callback.CancelledException cancelledException);

    public native void onError(Throwable ex, boolean isOnCallback);

    public native void onFinished();

    public native void onSuccess(String result);
}
