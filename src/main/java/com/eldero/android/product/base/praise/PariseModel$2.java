/*
 * Handles the reply to PariseModel.requestParise. The body arrives as a raw string and is parsed
 * here with fastjson into a PariseNumEntity, which is then passed on; errors and a null parse give
 * requestFailed with a fixed message.
 */
package com.eldero.android.product.base.praise;

import com.alibaba.fastjson.JSON;
import com.ali.fixHelper;

import org.xutils.common.Callback;

class PariseModel$2
        implements Callback.CommonCallback<String>
{
    final PariseModel this$0;
    final PariseRequestCallback val$callback;

    static {
        fixHelper.fixfunc(new int[]{8301, 8302, 8303, 8304, 8305});
    }

    PariseModel$2(PariseModel pariseModel, PariseRequestCallback callback) {
        this.this$0 = pariseModel;
        val$callback = callback;
    }

    @Override
    public void onCancelled(Callback.CancelledException cancelledException) {
    }

    @Override
    public void onError(Throwable throwable, boolean isOnCallback) {
        val$callback.requestFailed("操作失败");
    }

    @Override
    public void onFinished() {
    }

    /**
     * The server's answer ({code, ...}) goes on as it is: the caller checks its code.
     */
    @Override
    public void onSuccess(String result) {
        // parseObject returns null for an empty or null body, which the next line turns into a
        // failure; malformed JSON throws inside onSuccess instead.
        PariseNumEntity entity = JSON.parseObject(result, PariseNumEntity.class);
        if (entity != null) {
            val$callback.requestSuccessed(entity);
        } else {
            val$callback.requestFailed("操作失败");
        }
    }
}
