package com.eldero.android.product.softexpo.function.schedule.mvp;

import com.ali.fixHelper;

import org.xutils.common.Callback;

/**
 * xUtils request callback used by SoftExpoScheduleModel. It holds the owning model, an int, a user
 * id string and the RequestCallback that receives the results.
 */
class SoftExpoScheduleModel$1 implements Callback.CommonCallback {
    final SoftExpoScheduleModel this$0;
    final int val$pagenum;
    final String val$userid;
    final SoftExpoScheduleConstract.RequestCallback val$callback;

    static {
        // Five ids, one for each native method declared below.
        fixHelper.fixfunc(new int[]{5067, 5068, 5069, 5070, 5071});
    }

    /**
     * Captures all four values when it is constructed, so the callback still holds them after the
     * request returns.
     */
    SoftExpoScheduleModel$1(SoftExpoScheduleModel softExpoScheduleModel, int i, String str, SoftExpoScheduleConstract.RequestCallback requestCallback) {
        this.this$0 = softExpoScheduleModel;
        this.val$pagenum = i;
        this.val$userid = str;
        this.val$callback = requestCallback;
    }

    /**
     * Typed overload taking the parsed meeting entity, alongside the generic onSuccess(Object)
     * required by the interface.
     */
    public native void onSuccess(SoftExpoScheduleMeetingEntity userInfoEntity);

    @Override // org.xutils.common.Callback.CommonCallback
    public native void onError(Throwable th, boolean z);

    @Override // org.xutils.common.Callback.CommonCallback
    public native void onCancelled(Callback.CancelledException cancelledException);

    @Override // org.xutils.common.Callback.CommonCallback
    public native void onFinished();

    @Override // org.xutils.common.Callback.CommonCallback
    public native void onSuccess(Object result);
}
