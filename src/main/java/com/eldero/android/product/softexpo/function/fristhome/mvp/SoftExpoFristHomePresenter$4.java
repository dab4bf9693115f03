package com.eldero.android.product.softexpo.function.fristhome.mvp;

import com.ali.fixHelper;
import com.eldero.android.product.softexpo.function.exhibitor.mvp.SoftExpoExhibitorConstract;
import com.eldero.android.product.softexpo.function.exhibitor.mvp.SoftExpoExhibitorEntity;
import com.eldero.android.product.softexpo.function.exhibitor.mvp.SoftExpoSearchHotEntity;

import java.util.List;

/**
 * Exhibitor callback; hotSearchSuccessed is the path that matches the view's showHotSearch.
 */
class SoftExpoFristHomePresenter$4 implements SoftExpoExhibitorConstract.RequestCallback {
    final SoftExpoFristHomePresenter this$0;

    static {
        fixHelper.fixfunc(new int[]{7073, 7074, 7075, 7076, 7077, 7078});
    }

    SoftExpoFristHomePresenter$4(SoftExpoFristHomePresenter this$0){
        this.this$0 = this$0;
    }

    @Override
    public native void successed();

    /**
     * The method name keeps the interface's spelling, so it has to match exactly for the override
     * to apply.
     */
    @Override
    public native void hotExhibitorSeuccessed(List<SoftExpoExhibitorEntity.InfosBean> list);

    @Override
    public native void hotSearchSuccessed(List<SoftExpoSearchHotEntity> list);

    @Override
    public native void searchSuccessed(List<SoftExpoExhibitorEntity.InfosBean> list);

    @Override
    public native void zsIdsSuccessed(String s);

    @Override
    public native void failed(String s);
}
