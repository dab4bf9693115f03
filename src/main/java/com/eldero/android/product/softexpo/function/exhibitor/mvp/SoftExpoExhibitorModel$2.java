/*
 * Handles one page of hot exhibitors from SoftExpoExhibitorModel.requestRqzsList; xUtils has
 * already parsed the body into a SoftExpoExhibitorEntity, and infosOrFail decides between success
 * and failure.
 */
package com.eldero.android.product.softexpo.function.exhibitor.mvp;

import com.ali.fixHelper;

import java.util.List;

import org.xutils.common.Callback;

class SoftExpoExhibitorModel$2 implements Callback.CommonCallback<SoftExpoExhibitorEntity> {
    final SoftExpoExhibitorModel this$0;
    final SoftExpoExhibitorConstract.RequestCallback val$callback;

    static {
        fixHelper.fixfunc(new int[]{759, 760, 761, 762, 763});
    }

    SoftExpoExhibitorModel$2(SoftExpoExhibitorModel softExpoExhibitorModel, SoftExpoExhibitorConstract.RequestCallback requestCallback) {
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
        // A null from infosOrFail means failed was already called, so nothing more is sent; an
        // empty page still goes to hotExhibitorSeuccessed.
        List<SoftExpoExhibitorEntity.InfosBean> infos = SoftExpoExhibitorModel.infosOrFail(softExpoExhibitorEntity, val$callback);
        if (infos != null) {
            val$callback.hotExhibitorSeuccessed(infos);
        }
    }
}
