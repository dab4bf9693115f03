/*
 * Handles the collected-exhibitor list from SoftExpoExhibitorModel.requestSczsList. Beside the
 * callback it keeps the userid the list was asked for and writes it into every returned bean. It
 * then delivers the list through searchSuccessed.
 */
package com.eldero.android.product.softexpo.function.exhibitor.mvp;

import com.ali.fixHelper;

import java.util.List;

import org.xutils.common.Callback;

class SoftExpoExhibitorModel$6 implements Callback.CommonCallback<SoftExpoExhibitorEntity> {
    final SoftExpoExhibitorModel this$0;
    final SoftExpoExhibitorConstract.RequestCallback val$callback;
    final String val$userid;

    static {
        fixHelper.fixfunc(new int[]{11882, 11883, 11884, 11885, 11886});
    }

    /**
     * userid comes before the callback here, unlike the other numbered callbacks' constructors.
     */
    SoftExpoExhibitorModel$6(SoftExpoExhibitorModel softExpoExhibitorModel, String userid, SoftExpoExhibitorConstract.RequestCallback requestCallback) {
        this.this$0 = softExpoExhibitorModel;
        val$userid = userid;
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
        if (infos == null) {
            return;
        }
        // the collected exhibitors are that user's
        for (SoftExpoExhibitorEntity.InfosBean bean : infos) {
            // Mutates the beans of the parsed list in place; the list itself is passed on, not a
            // copy.
            bean.setUserid(val$userid);
        }
        // An empty list still gets here and is delivered, with the loop doing nothing.
        val$callback.searchSuccessed(infos);
    }
}
