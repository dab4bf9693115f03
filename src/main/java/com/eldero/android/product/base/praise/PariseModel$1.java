/*
 * Relays the count reply for PariseModel.requestNums to a PariseRequestCallback. The parsed entity
 * goes to requestSuccessed, while errors and a null entity both become requestFailed with one
 * fixed message; cancellation and finish report nothing.
 */
package com.eldero.android.product.base.praise;

import com.ali.fixHelper;

import org.xutils.common.Callback;

class PariseModel$1
        implements Callback.CommonCallback<PariseNumEntity>
{
    final PariseModel this$0;
    final PariseRequestCallback val$callback;

    static {
        fixHelper.fixfunc(new int[]{8308, 8309, 8310, 8311, 8312});
    }

    PariseModel$1(PariseModel pariseModel, PariseRequestCallback callback) {
        this.this$0 = pariseModel;
        val$callback = callback;
    }

    @Override
    public void onCancelled(Callback.CancelledException cancelledException) {
    }

    @Override
    public void onError(Throwable throwable, boolean isOnCallback) {
        // The throwable is dropped, so the caller cannot tell a network error from a null result.
        val$callback.requestFailed("操作失败");
    }

    @Override
    public void onFinished() {
    }

    /**
     * The counts, as PariseResponseParser reads them; an empty reply is a failure.
     */
    @Override
    public void onSuccess(PariseNumEntity pariseNumEntity) {
        if (pariseNumEntity != null) {
            val$callback.requestSuccessed(pariseNumEntity);
        } else {
            val$callback.requestFailed("操作失败");
        }
    }
}
