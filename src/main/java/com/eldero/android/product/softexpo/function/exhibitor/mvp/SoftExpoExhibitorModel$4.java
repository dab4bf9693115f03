/*
 * Handles the reply to SoftExpoExhibitorModel.doScZsOrMeeting, the collect request: only a reply
 * whose result reads "true" is a success, and anything else becomes a failure text.
 */
package com.eldero.android.product.softexpo.function.exhibitor.mvp;

import com.ali.fixHelper;
import com.google.gson.JsonObject;

import org.xutils.common.Callback;

class SoftExpoExhibitorModel$4 implements Callback.CommonCallback<String> {
    final SoftExpoExhibitorModel this$0;
    final SoftExpoExhibitorConstract.RequestCallback val$callback;

    static {
        fixHelper.fixfunc(new int[]{923, 924, 925, 926, 927});
    }

    SoftExpoExhibitorModel$4(SoftExpoExhibitorModel softExpoExhibitorModel, SoftExpoExhibitorConstract.RequestCallback requestCallback) {
        this.this$0 = softExpoExhibitorModel;
        val$callback = requestCallback;
    }

    public void onCancelled(Callback.CancelledException cancelledException) {
    }

    public void onError(Throwable ex, boolean isOnCallback) {
        val$callback.failed("网络不给力");
    }

    public void onFinished() {
    }

    public void onSuccess(String result) {
        JsonObject reply = SoftExpoExhibitorModel.parseReply(result);
        if (!SoftExpoExhibitorModel.isTrue(reply)) {
            // For {"result":"false","msg":"x"} the callback gets "x"; a body that is not a JSON
            // object, or has no msg, gets the fixed collect-failed text.
            val$callback.failed(SoftExpoExhibitorModel.msgOf(reply, "收藏失败"));
            return;
        }
        val$callback.successed();
    }
}
