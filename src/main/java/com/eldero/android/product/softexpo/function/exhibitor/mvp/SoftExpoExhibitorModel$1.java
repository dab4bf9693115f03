package com.eldero.android.product.softexpo.function.exhibitor.mvp;

import com.ali.fixHelper;
import com.eldero.android.product.softexpo.util.SoftExpoUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.xutils.common.Callback;

/**
 * Adapts a string response for the outer model and forwards the outcome to val$callback.
 */
class SoftExpoExhibitorModel$1 implements Callback.CommonCallback<String> {
    final SoftExpoExhibitorModel this$0;
    final SoftExpoExhibitorConstract.RequestCallback val$callback;

    static {
        // Its callback methods are native and only become usable after this block runs.
        fixHelper.fixfunc(new int[]{1040, 1041, 1042, 1043, 1044});
    }

    SoftExpoExhibitorModel$1(SoftExpoExhibitorModel softExpoExhibitorModel, SoftExpoExhibitorConstract.RequestCallback requestCallback) {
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

    /**
     * The user's collected ids: {result "true", zsids "id1,id2,..."}, else {result, msg}.
     */
    public void onSuccess(String result) {
        JsonObject reply = JsonParser.parseString(SoftExpoUtil.filterData(result)).getAsJsonObject();
        if (reply.has("result") && "true".equals(reply.get("result").getAsString())) {
            val$callback.zsIdsSuccessed(reply.has("zsids") ? reply.get("zsids").getAsString() : "");
        } else {
            val$callback.failed(reply.has("msg") ? reply.get("msg").getAsString() : "获取收藏失败");
        }
    }
}
