package com.eldero.android.product.softexpo.function.exhibitor.mvp;

import com.ali.fixHelper;

import org.xutils.common.Callback;

/**
 * Receives a parsed SoftExpoExhibitorEntity and passes the result on through val$callback.
 */
class SoftExpoExhibitorModel$7 implements Callback.CommonCallback<SoftExpoExhibitorEntity> {
    final SoftExpoExhibitorModel this$0;
    final SoftExpoExhibitorConstract.RequestCallback val$callback;

    static {
        // The native callback methods below depend on this block having run first.
        fixHelper.fixfunc(new int[]{11917, 11918, 11919, 11920, 11921});
    }

    SoftExpoExhibitorModel$7(SoftExpoExhibitorModel softExpoExhibitorModel, SoftExpoExhibitorConstract.RequestCallback requestCallback) {
        this.this$0 = softExpoExhibitorModel;
        val$callback = requestCallback;
    }

    public native void onCancelled(Callback.CancelledException cancelledException);

    public native void onError(Throwable ex, boolean isOnCallback);

    public native void onFinished();

    public native void onSuccess(SoftExpoExhibitorEntity softExpoExhibitorEntity);
}
