package com.eldero.android.product.softexpo.function.schedule.mvp;

import com.ali.fixHelper;
import com.eldero.android.product.base.infolist.mvp.InfoListConstract;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;

import java.util.List;

/**
 * Info list callback bound to the presenter. It has the same shape as SoftExpoSchedulePresenter$3,
 * but it is a separate class with its own registration.
 */
class SoftExpoSchedulePresenter$2 implements InfoListConstract.RequestDataCallback {
    final SoftExpoSchedulePresenter this$0;

    static {
        // Four ids, one for each of the four callback methods.
        fixHelper.fixfunc(new int[]{2120, 2121, 2122, 2123});
    }

    SoftExpoSchedulePresenter$2(SoftExpoSchedulePresenter softExpoSchedulePresenter) {
        this.this$0 = softExpoSchedulePresenter;
    }

    @Override // com.eldero.android.product.base.infolist.mvp.InfoListConstract.RequestDataCallback
    public native void requestSuccessed(List<InfoListEntity.InfoEntity> list);

    @Override // com.eldero.android.product.base.infolist.mvp.InfoListConstract.RequestDataCallback
    public native void requestDetailSuccess(InfoListEntity.InfoEntity infoEntity);

    @Override // com.eldero.android.product.base.infolist.mvp.InfoListConstract.RequestDataCallback
    public native void requestFailed(String str);

    @Override // com.eldero.android.product.base.infolist.mvp.InfoListConstract.RequestDataCallback
    public native void getNewsNum(String str);
}
