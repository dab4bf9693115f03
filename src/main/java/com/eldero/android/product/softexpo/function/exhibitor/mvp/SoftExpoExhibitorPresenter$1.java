/*
 * Callback for the presenter's requestHotSearch. Of its six handlers, only hotSearchSuccessed does
 * anything: it hands the list to the view. The rest, failure included, leave the view untouched.
 */
package com.eldero.android.product.softexpo.function.exhibitor.mvp;

import com.ali.fixHelper;

import java.util.List;

class SoftExpoExhibitorPresenter$1 implements SoftExpoExhibitorConstract.RequestCallback {
    final SoftExpoExhibitorPresenter this$0;

    static {
        fixHelper.fixfunc(new int[]{4271, 4272, 4273, 4274, 4275, 4276});
    }

    SoftExpoExhibitorPresenter$1(SoftExpoExhibitorPresenter this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void searchSuccessed(List<SoftExpoExhibitorEntity.InfosBean> list) {
    }

    @Override
    public void hotSearchSuccessed(List<SoftExpoSearchHotEntity> list) {
        // The accessor returns the presenter's view typed as BaseView, so it is cast back to the
        // contract's View before use.
        SoftExpoExhibitorConstract.View view = (SoftExpoExhibitorConstract.View) SoftExpoExhibitorPresenter.access$000(this$0);
        view.showHotSearch(list);
    }

    @Override
    public void hotExhibitorSeuccessed(List<SoftExpoExhibitorEntity.InfosBean> list) {
    }

    @Override
    public void zsIdsSuccessed(String str) {
    }

    @Override
    public void successed() {
    }

    @Override
    public void failed(String info) {
    }
}
