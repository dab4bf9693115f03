/*
 * Receives the info-list results asked for by requestBanner and shows them on the home view as
 * banners. Each handler reads the presenter's current view through access$000 and does nothing
 * when no view is set.
 */
package com.eldero.android.product.softexpo.function.fristhome.mvp;

import com.ali.fixHelper;
import com.eldero.android.product.base.infolist.mvp.InfoListConstract;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;

import java.util.ArrayList;
import java.util.List;

class SoftExpoFristHomePresenter$1 implements InfoListConstract.RequestDataCallback {
    final SoftExpoFristHomePresenter this$0;

    static {
        fixHelper.fixfunc(new int[]{7207, 7208, 7209, 7210});
    }

    SoftExpoFristHomePresenter$1(SoftExpoFristHomePresenter this$0){
        this.this$0 = this$0;
    }

    @Override
    public void requestSuccessed(List<InfoListEntity.InfoEntity> list) {
        // The view field has type BaseView, so it is cast to the home screen's View.
        SoftExpoFristHomeConstract.View view = (SoftExpoFristHomeConstract.View) SoftExpoFristHomePresenter.access$000(this$0);
        if (view != null) {
            view.showBanner(list);
        }
    }

    @Override
    public void getNewsNum(String s) {
    }

    @Override
    public void requestDetailSuccess(InfoListEntity.InfoEntity infoEntity) {
    }

    @Override
    public void requestFailed(String s) {
        // no banner (an empty list or a network error): the banner area goes away
        SoftExpoFristHomeConstract.View view = (SoftExpoFristHomeConstract.View) SoftExpoFristHomePresenter.access$000(this$0);
        if (view != null) {
            // A fresh empty list is passed, never null.
            view.showBanner(new ArrayList<InfoListEntity.InfoEntity>());
        }
    }
}
