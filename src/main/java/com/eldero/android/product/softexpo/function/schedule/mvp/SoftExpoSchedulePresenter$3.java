/*
 * Delivers a later page of info-list rows, requested by SoftExpoSchedulePresenter.requestMore,
 * with false as showListData's second argument. Success passes the model's list through. Failure
 * sends an empty list instead and drops the message, so each reply still ends in one showListData
 * call. Detail results and news counts are ignored.
 */
package com.eldero.android.product.softexpo.function.schedule.mvp;

import com.ali.fixHelper;
import com.eldero.android.product.base.infolist.mvp.InfoListConstract;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;

import java.util.ArrayList;
import java.util.List;

class SoftExpoSchedulePresenter$3 implements InfoListConstract.RequestDataCallback {
    final SoftExpoSchedulePresenter this$0;

    static {
        fixHelper.fixfunc(new int[]{2144, 2145, 2146, 2147});
    }

    SoftExpoSchedulePresenter$3(SoftExpoSchedulePresenter softExpoSchedulePresenter) {
        this.this$0 = softExpoSchedulePresenter;
    }

    @Override // com.eldero.android.product.base.infolist.mvp.InfoListConstract.RequestDataCallback
    public void requestSuccessed(List<InfoListEntity.InfoEntity> list) {
        SoftExpoScheduleConstract.View view = (SoftExpoScheduleConstract.View) SoftExpoSchedulePresenter.access$400(this$0);
        if (view != null) {
            // false sets these rows apart from the first-page loads, which
            // SoftExpoSchedulePresenter$2 reports with true.
            view.showListData(list, false);
        }
    }

    /**
     * A single-entry result or a count has no use for a later page here.
     */
    @Override // com.eldero.android.product.base.infolist.mvp.InfoListConstract.RequestDataCallback
    public void requestDetailSuccess(InfoListEntity.InfoEntity infoEntity) {
    }

    @Override // com.eldero.android.product.base.infolist.mvp.InfoListConstract.RequestDataCallback
    public void requestFailed(String str) {
        // an empty page or a network error: no rows
        SoftExpoScheduleConstract.View view = (SoftExpoScheduleConstract.View) SoftExpoSchedulePresenter.access$500(this$0);
        if (view != null) {
            view.showListData(new ArrayList<InfoListEntity.InfoEntity>(), false);
        }
    }

    @Override // com.eldero.android.product.base.infolist.mvp.InfoListConstract.RequestDataCallback
    public void getNewsNum(String str) {
    }
}
