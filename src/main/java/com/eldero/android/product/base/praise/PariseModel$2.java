package com.eldero.android.product.base.praise;

import com.ali.fixHelper;

import org.xutils.common.Callback;

/**
 * xUtils callback for a praise action, reporting to val$callback.
 */
class PariseModel$2
        implements Callback.CommonCallback
{
    final PariseModel this$0;
    final PariseRequestCallback val$callback;

    static {
        fixHelper.fixfunc(new int[]{8301, 8302, 8303, 8304, 8305});
    }

    /**
     * Both fields are final and set only here; one instance serves one request.
     */
    PariseModel$2(PariseModel pariseModel, PariseRequestCallback callback) {
        this.this$0 = pariseModel;
        val$callback = callback;
    }

    @Override
    native public void onCancelled(Callback.CancelledException cancelledException);

    @Override
    native public void onError(Throwable throwable, boolean isOnCallback);

    @Override
    native public void onFinished();

    @Override
    native public void onSuccess(Object result);

    /**
     * This overload is not part of CommonCallback; xUtils only calls onSuccess(Object).
     */
    public native void onSuccess(String result);
}
