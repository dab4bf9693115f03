/*
 * Delivers a first page of info-list rows to the view, for both queryInfoList and requestRefresh,
 * with true as showListData's second argument. Success passes the model's list through. Failure
 * replaces it with an empty list, so the view gets one showListData call either way, and the
 * failure text is dropped. Detail results and news counts are ignored.
 */
package com.eldero.android.product.softexpo.function.schedule.mvp;

import com.ali.fixHelper;
import com.eldero.android.product.base.infolist.mvp.InfoListConstract;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;

import java.util.ArrayList;
import java.util.List;

class SoftExpoSchedulePresenter$2 implements InfoListConstract.RequestDataCallback {
    final SoftExpoSchedulePresenter this$0;

    static {
        fixHelper.fixfunc(new int[]{2120, 2121, 2122, 2123});
    }

    SoftExpoSchedulePresenter$2(SoftExpoSchedulePresenter softExpoSchedulePresenter) {
        this.this$0 = softExpoSchedulePresenter;
    }

    @Override // com.eldero.android.product.base.infolist.mvp.InfoListConstract.RequestDataCallback
    public void requestSuccessed(List<InfoListEntity.InfoEntity> list) {
        SoftExpoScheduleConstract.View view = (SoftExpoScheduleConstract.View) SoftExpoSchedulePresenter.access$200(this$0);
        if (view != null) {
            // true marks a first-page load; SoftExpoSchedulePresenter$3 passes false for the pages
            // requested by requestMore.
            view.showListData(list, true);
        }
    }

    /**
     * The info-list model can report a single entry or a count; this screen takes neither.
     */
    @Override // com.eldero.android.product.base.infolist.mvp.InfoListConstract.RequestDataCallback
    public void requestDetailSuccess(InfoListEntity.InfoEntity infoEntity) {
    }

    @Override // com.eldero.android.product.base.infolist.mvp.InfoListConstract.RequestDataCallback
    public void requestFailed(String str) {
        // an empty page or a network error: no rows
        SoftExpoScheduleConstract.View view = (SoftExpoScheduleConstract.View) SoftExpoSchedulePresenter.access$300(this$0);
        if (view != null) {
            view.showListData(new ArrayList<InfoListEntity.InfoEntity>(), true);
        }
    }

    @Override // com.eldero.android.product.base.infolist.mvp.InfoListConstract.RequestDataCallback
    public void getNewsNum(String str) {
    }
}
