package com.eldero.android.product.softexpo.function.exhibitor.mvp;

import com.ali.fixHelper;

import org.xutils.common.Callback;

/**
 * Receives an already-parsed SoftExpoExhibitorEntity, so response parsing happens before onSuccess
 * runs.
 */
class SoftExpoExhibitorModel$2 implements Callback.CommonCallback<SoftExpoExhibitorEntity> {
    final SoftExpoExhibitorModel this$0;
    final SoftExpoExhibitorConstract.RequestCallback val$callback;

    static {
        // Must run before the framework invokes any of the native callback methods below.
        fixHelper.fixfunc(new int[]{759, 760, 761, 762, 763});
    }

    SoftExpoExhibitorModel$2(SoftExpoExhibitorModel softExpoExhibitorModel, SoftExpoExhibitorConstract.RequestCallback requestCallback) {
        this.this$0 = softExpoExhibitorModel;
        val$callback = requestCallback;
    }

    public native void onCancelled(Callback.CancelledException cancelledException);

    public native void onError(Throwable ex, boolean isOnCallback);

    public native void onFinished();

    public native void onSuccess(SoftExpoExhibitorEntity softExpoExhibitorEntity);
}
