package com.eldero.android.product.softexpo.function.schedule.mvp;

import com.ali.fixHelper;

import java.util.List;

/**
 * Receives schedule results from SoftExpoScheduleModel for this presenter.
 */
class SoftExpoSchedulePresenter$4 implements SoftExpoScheduleConstract.RequestCallback {
    final SoftExpoSchedulePresenter this$0;

    static {
        // Three ids, one for each RequestCallback method.
        fixHelper.fixfunc(new int[]{1967, 1968, 1969});
    }

    SoftExpoSchedulePresenter$4(SoftExpoSchedulePresenter softExpoSchedulePresenter) {
        this.this$0 = softExpoSchedulePresenter;
    }

    @Override // com.eldero.android.product.softexpo.function.schedule.mvp.SoftExpoScheduleConstract.RequestCallback
    public native void successed(List<SoftExpoScheduleMeetingEntity.InfosBean> list);

    @Override // com.eldero.android.product.softexpo.function.schedule.mvp.SoftExpoScheduleConstract.RequestCallback
    public native void failed(String str);

    @Override // com.eldero.android.product.softexpo.function.schedule.mvp.SoftExpoScheduleConstract.RequestCallback
    public native void onDataNotAvailable();
}
