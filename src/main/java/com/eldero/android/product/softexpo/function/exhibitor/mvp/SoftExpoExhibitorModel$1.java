/*
 * Handles the reply to SoftExpoExhibitorModel.getSczsIds: the raw body is parsed with the model's
 * parseReply and checked with isTrue, then either the zsids string or a failure text goes to the
 * captured RequestCallback.
 */
package com.eldero.android.product.softexpo.function.exhibitor.mvp;

import com.ali.fixHelper;
import com.google.gson.JsonObject;

import org.xutils.common.Callback;

class SoftExpoExhibitorModel$1 implements Callback.CommonCallback<String> {
    final SoftExpoExhibitorModel this$0;
    final SoftExpoExhibitorConstract.RequestCallback val$callback;

    static {
        fixHelper.fixfunc(new int[]{1040, 1041, 1042, 1043, 1044});
    }

    SoftExpoExhibitorModel$1(SoftExpoExhibitorModel softExpoExhibitorModel, SoftExpoExhibitorConstract.RequestCallback requestCallback) {
        this.this$0 = softExpoExhibitorModel;
        val$callback = requestCallback;
    }

    public void onCancelled(Callback.CancelledException cancelledException) {
    }

    public void onError(Throwable ex, boolean isOnCallback) {
        // Every transport error gives the same fixed network text; ex is not passed on.
        val$callback.failed("网络不给力");
    }

    public void onFinished() {
    }

    public void onSuccess(String result) {
        // {result, zsids, hyids}: the ids of the exhibitors the user has collected, comma separated
        JsonObject reply = SoftExpoExhibitorModel.parseReply(result);
        if (!SoftExpoExhibitorModel.isTrue(reply)) {
            val$callback.failed(SoftExpoExhibitorModel.msgOf(reply, "获取收藏失败"));
            return;
        }
        // For {"result":"true","zsids":"3,7"} the callback gets "3,7"; without a zsids key it gets
        // "".
        val$callback.zsIdsSuccessed(reply.has("zsids") ? reply.get("zsids").getAsString() : "");
    }
}
