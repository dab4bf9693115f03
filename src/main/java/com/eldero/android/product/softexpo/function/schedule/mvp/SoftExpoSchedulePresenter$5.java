/*
 * Implements the same RequestCallback as SoftExpoSchedulePresenter$4, but its three methods are
 * declared native rather than written in Java.
 */
package com.eldero.android.product.softexpo.function.schedule.mvp;

import com.ali.fixHelper;

import java.util.List;

class SoftExpoSchedulePresenter$5 implements SoftExpoScheduleConstract.RequestCallback {
    final SoftExpoSchedulePresenter this$0;

    static {
        fixHelper.fixfunc(new int[]{2019, 2020, 2021});
    }

    SoftExpoSchedulePresenter$5(SoftExpoSchedulePresenter softExpoSchedulePresenter) {
        this.this$0 = softExpoSchedulePresenter;
    }

    /**
     * Native: the body is linked at runtime from outside the Java code, and calling it before that
     * link exists throws UnsatisfiedLinkError.
     */
    @Override // com.eldero.android.product.softexpo.function.schedule.mvp.SoftExpoScheduleConstract.RequestCallback
    public native void successed(List<SoftExpoScheduleMeetingEntity.InfosBean> list);

    @Override // com.eldero.android.product.softexpo.function.schedule.mvp.SoftExpoScheduleConstract.RequestCallback
    public native void failed(String str);

    @Override // com.eldero.android.product.softexpo.function.schedule.mvp.SoftExpoScheduleConstract.RequestCallback
    public native void onDataNotAvailable();
}
