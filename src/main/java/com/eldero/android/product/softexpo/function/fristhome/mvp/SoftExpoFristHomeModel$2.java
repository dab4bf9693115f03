package com.eldero.android.product.softexpo.function.fristhome.mvp;

import com.ali.fixHelper;

import org.xutils.common.Callback;

/**
 * Network callback for the category request, capturing the id and the old flag so the reply can be
 * matched to its request.
 */
class SoftExpoFristHomeModel$2 implements Callback.CommonCallback {
    final SoftExpoFristHomeModel this$0;
    final String val$id;
    final String val$oldflag;
    final SoftExpoFristHomeConstract.RequestCallback val$callback;

    static {
        fixHelper.fixfunc(new int[]{9294, 9295, 9296, 9297, 9298});
    }

    SoftExpoFristHomeModel$2(SoftExpoFristHomeModel this$0, String id, String oldFlag,
            SoftExpoFristHomeConstract.RequestCallback callback) {
        this.this$0 = this$0;
        val$id = id;
        val$oldflag = oldFlag;
        val$callback = callback;
    }

    @Override
    public native void onSuccess(Object result);

    /**
     * A String overload next to the raw onSuccess(Object) required by the interface.
     */
    public native void onSuccess(String result);

    @Override
    public native void onError(Throwable throwable, boolean isOnCallback);

    @Override
    public native void onCancelled(Callback.CancelledException cex);

    @Override
    public native void onFinished();
}
