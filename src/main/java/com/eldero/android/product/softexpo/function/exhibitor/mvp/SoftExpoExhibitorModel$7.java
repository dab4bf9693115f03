/*
 * Handles one page of keyword search results from SoftExpoExhibitorModel.doSeachZs, passing the
 * parsed exhibitors through infosOrFail to searchSuccessed unchanged.
 */
package com.eldero.android.product.softexpo.function.exhibitor.mvp;

import com.ali.fixHelper;

import java.util.List;

import org.xutils.common.Callback;

class SoftExpoExhibitorModel$7 implements Callback.CommonCallback<SoftExpoExhibitorEntity> {
    final SoftExpoExhibitorModel this$0;
    final SoftExpoExhibitorConstract.RequestCallback val$callback;

    static {
        fixHelper.fixfunc(new int[]{11917, 11918, 11919, 11920, 11921});
    }

    SoftExpoExhibitorModel$7(SoftExpoExhibitorModel softExpoExhibitorModel, SoftExpoExhibitorConstract.RequestCallback requestCallback) {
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

    public void onSuccess(SoftExpoExhibitorEntity softExpoExhibitorEntity) {
        List<SoftExpoExhibitorEntity.InfosBean> infos = SoftExpoExhibitorModel.infosOrFail(softExpoExhibitorEntity, val$callback);
        // Unlike the collected list, these beans keep userid as parsed; when infos is null, a
        // failure was already reported.
        if (infos != null) {
            val$callback.searchSuccessed(infos);
        }
    }
}
