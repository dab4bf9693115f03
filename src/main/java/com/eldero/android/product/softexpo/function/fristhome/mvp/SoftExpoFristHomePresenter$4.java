/*
 * Callback for the hot-search request. Only hotSearchSuccessed acts: it passes the words to the
 * view's showHotSearch. The other results of the exhibitor callback are ignored here.
 */
package com.eldero.android.product.softexpo.function.fristhome.mvp;

import com.ali.fixHelper;
import com.eldero.android.product.softexpo.function.exhibitor.mvp.SoftExpoExhibitorConstract;
import com.eldero.android.product.softexpo.function.exhibitor.mvp.SoftExpoExhibitorEntity;
import com.eldero.android.product.softexpo.function.exhibitor.mvp.SoftExpoSearchHotEntity;

import java.util.List;

class SoftExpoFristHomePresenter$4 implements SoftExpoExhibitorConstract.RequestCallback {
    final SoftExpoFristHomePresenter this$0;

    static {
        fixHelper.fixfunc(new int[]{7073, 7074, 7075, 7076, 7077, 7078});
    }

    SoftExpoFristHomePresenter$4(SoftExpoFristHomePresenter this$0){
        this.this$0 = this$0;
    }

    @Override
    public void successed() {
    }

    @Override
    public void hotExhibitorSeuccessed(List<SoftExpoExhibitorEntity.InfosBean> list) {
    }

    @Override
    public void hotSearchSuccessed(List<SoftExpoSearchHotEntity> list) {
        // Unlike the stored words in getHotSearch, this list is not checked for empty, so an empty
        // server list also reaches the view.
        SoftExpoFristHomeConstract.View view = (SoftExpoFristHomeConstract.View) SoftExpoFristHomePresenter.access$300(this$0);
        if (view != null) {
            view.showHotSearch(list);
        }
    }

    @Override
    public void searchSuccessed(List<SoftExpoExhibitorEntity.InfosBean> list) {
    }

    @Override
    public void zsIdsSuccessed(String s) {
    }

    @Override
    public void failed(String s) {
        // no hot words from the server: the stored ones, or the box's own hint, stay
    }
}
