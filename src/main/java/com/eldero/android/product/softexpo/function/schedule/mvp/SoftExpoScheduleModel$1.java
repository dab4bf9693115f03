/*
 * Handles the reply to one page request for a user's collected meetings. It turns that reply into
 * a single call on the RequestCallback given to SoftExpoScheduleModel.requestUserInfo: successed
 * for a non-empty list, onDataNotAvailable for a null or empty one, or failed on error.
 * Cancellation and completion make no call.
 */
package com.eldero.android.product.softexpo.function.schedule.mvp;

import com.ali.fixHelper;

import org.xutils.common.Callback;

class SoftExpoScheduleModel$1 implements Callback.CommonCallback<SoftExpoScheduleMeetingEntity> {
    final SoftExpoScheduleModel this$0;
    final int val$pagenum;
    final String val$userid;
    final SoftExpoScheduleConstract.RequestCallback val$callback;

    static {
        fixHelper.fixfunc(new int[]{5067, 5068, 5069, 5070, 5071});
    }

    SoftExpoScheduleModel$1(SoftExpoScheduleModel softExpoScheduleModel, int i, String str, SoftExpoScheduleConstract.RequestCallback requestCallback) {
        this.this$0 = softExpoScheduleModel;
        this.val$pagenum = i;
        this.val$userid = str;
        this.val$callback = requestCallback;
    }

    /**
     * Takes the meeting entity that SoftExpoScheduleMeetingResponseParser parses.
     */
    @Override
    public void onSuccess(SoftExpoScheduleMeetingEntity userInfoEntity) {
        // a page of the user's meetings; none (or a reply without a list) is no data
        if (userInfoEntity == null || userInfoEntity.getInfos() == null || userInfoEntity.getInfos().isEmpty()) {
            val$callback.onDataNotAvailable();
            return;
        }
        val$callback.successed(userInfoEntity.getInfos());
    }

    @Override // org.xutils.common.Callback.CommonCallback
    public void onError(Throwable th, boolean z) {
        // Every error gets the same fixed text, whatever the Throwable, so the presenter's toast
        // cannot tell a timeout from a server error.
        val$callback.failed("网络不给力");
    }

    /**
     * A cancelled request leaves the callback uncalled, so the screen gets no showUserInfo for
     * that page.
     */
    @Override // org.xutils.common.Callback.CommonCallback
    public void onCancelled(Callback.CancelledException cancelledException) {
    }

    @Override // org.xutils.common.Callback.CommonCallback
    public void onFinished() {
    }
}
