/*
 * Handles the reply to SoftExpoExhibitorModel.doQxScZsOrMeeting, which cancels a collection; it
 * follows the same parseReply, isTrue and msgOf steps as the collect reply and differs only in the
 * fallback text.
 */
package com.eldero.android.product.softexpo.function.exhibitor.mvp;

import com.ali.fixHelper;
import com.google.gson.JsonObject;

import org.xutils.common.Callback;

class SoftExpoExhibitorModel$5 implements Callback.CommonCallback<String> {
    final SoftExpoExhibitorModel this$0;
    final SoftExpoExhibitorConstract.RequestCallback val$callback;

    static {
        fixHelper.fixfunc(new int[]{936, 937, 938, 939, 940});
    }

    SoftExpoExhibitorModel$5(SoftExpoExhibitorModel softExpoExhibitorModel, SoftExpoExhibitorConstract.RequestCallback requestCallback) {
        this.this$0 = softExpoExhibitorModel;
        val$callback = requestCallback;
    }

    public void onCancelled(Callback.CancelledException cancelledException) {
    }

    public void onError(Throwable ex, boolean isOnCallback) {
        // The error cause is dropped; the callback only sees the fixed network text here.
        val$callback.failed("网络不给力");
    }

    public void onFinished() {
    }

    public void onSuccess(String result) {
        JsonObject reply = SoftExpoExhibitorModel.parseReply(result);
        if (!SoftExpoExhibitorModel.isTrue(reply)) {
            // A msg holding JSON null counts as absent, so the fixed cancel-failed text is used.
            val$callback.failed(SoftExpoExhibitorModel.msgOf(reply, "取消收藏失败"));
            return;
        }
        val$callback.successed();
    }
}
