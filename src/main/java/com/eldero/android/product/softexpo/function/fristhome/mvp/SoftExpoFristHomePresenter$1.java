package com.eldero.android.product.softexpo.function.fristhome.mvp;

import com.ali.fixHelper;
import com.eldero.android.product.base.infolist.mvp.InfoListConstract;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;

import java.util.List;

/**
 * Info list callback that feeds banner results back to the owning presenter.
 */
class SoftExpoFristHomePresenter$1 implements InfoListConstract.RequestDataCallback {
    final SoftExpoFristHomePresenter this$0;

    static {
        fixHelper.fixfunc(new int[]{7207, 7208, 7209, 7210});
    }

    SoftExpoFristHomePresenter$1(SoftExpoFristHomePresenter this$0){
        this.this$0 = this$0;
    }

    @Override
    public native void requestSuccessed(List<InfoListEntity.InfoEntity> list);

    @Override
    public native void getNewsNum(String s);

    @Override
    public native void requestDetailSuccess(InfoListEntity.InfoEntity infoEntity);

    @Override
    public native void requestFailed(String s);
}
