/*
 * The xUtils callback for one home-model request, holding the model and the RequestCallback that
 * should get the result. Beside the generic onSuccess it has a typed one that takes an
 * IndexFrameEntity.
 */
package com.eldero.android.product.softexpo.function.fristhome.mvp;

import com.ali.fixHelper;
import com.eldero.android.product.base.indexFrame.mvp.IndexFrameEntity;

import org.xutils.common.Callback;

class SoftExpoFristHomeModel$1 implements Callback.CommonCallback {
    final SoftExpoFristHomeModel this$0;
    /**
     * The presenter-side receiver of this request's outcome.
     */
    final SoftExpoFristHomeConstract.RequestCallback val$callback;

    static {
        fixHelper.fixfunc(new int[]{9270, 9271, 9272, 9273, 9274});
    }

    SoftExpoFristHomeModel$1(SoftExpoFristHomeModel this$0, SoftExpoFristHomeConstract.RequestCallback callback) {
        this.this$0 = this$0;
        val$callback = callback;
    }

    @Override
    public native void onSuccess(Object result);

    public native void onSuccess(IndexFrameEntity entity);

    @Override
    public native void onError(Throwable throwable, boolean isOnCallback);

    @Override
    public native void onCancelled(Callback.CancelledException cex);

    @Override
    public native void onFinished();
}
