/*
 * Handles the hot search words from SoftExpoExhibitorModel.requestHotSearch. The body is read as a
 * JSON array with Gson, stored in place of the previous words through the model's DbManager, and
 * then passed to the callback. A null or blank body and an empty array are both reported as
 * failures, and the stored words then stay as they were.
 */
package com.eldero.android.product.softexpo.function.exhibitor.mvp;

import com.ali.fixHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.ex.DbException;

class SoftExpoExhibitorModel$3 implements Callback.CommonCallback<String> {
    final SoftExpoExhibitorModel this$0;
    final SoftExpoExhibitorConstract.RequestCallback val$callback;

    static {
        fixHelper.fixfunc(new int[]{898, 899, 900, 901, 902});
    }

    SoftExpoExhibitorModel$3(SoftExpoExhibitorModel softExpoExhibitorModel, SoftExpoExhibitorConstract.RequestCallback requestCallback) {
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
     * The hot words ([{key}]): they replace the stored ones and go to the callback; none is a
     * failure.
     */
    @SuppressWarnings("unchecked")
    public void onSuccess(String result) {
        // TypeToken.getParameterized builds the List<SoftExpoSearchHotEntity> type that Gson needs
        // at runtime; a body of "[]" parses to an empty list and fails below.
        List<SoftExpoSearchHotEntity> list = result == null || result.trim().isEmpty() ? null
                : (List<SoftExpoSearchHotEntity>) new Gson().fromJson(result.trim(),
                        TypeToken.getParameterized(List.class, SoftExpoSearchHotEntity.class).getType());
        if (list == null || list.isEmpty()) {
            val$callback.failed("暂无热词");
            return;
        }
        try {
            // Deleting every stored word before saving keeps getSearchHotList to the latest set
            // only. On a DbException the trace is printed and the callback still gets the new
            // list, so the store may hold old, partial or no words.
            SoftExpoExhibitorModel.access$000(this$0).delete(SoftExpoSearchHotEntity.class);
            SoftExpoExhibitorModel.access$000(this$0).save(list);
        } catch (DbException e) {
            e.printStackTrace();
        }
        val$callback.hotSearchSuccessed(list);
    }
}
