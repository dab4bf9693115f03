/*
 * Callback for deleteZS, which removes an exhibitor from the user's collection. The request
 * returns no data, so only successed and failed act: one tells the view the delete worked, the
 * other shows the message.
 */
package com.eldero.android.product.softexpo.function.exhibitor.mvp;

import com.ali.fixHelper;

import java.util.List;

class SoftExpoExhibitorPresenter$7 implements SoftExpoExhibitorConstract.RequestCallback {
    final SoftExpoExhibitorPresenter this$0;

    static {
        fixHelper.fixfunc(new int[]{4449, 4450, 4451, 4452, 4453, 4454});
    }

    SoftExpoExhibitorPresenter$7(SoftExpoExhibitorPresenter this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void searchSuccessed(List<SoftExpoExhibitorEntity.InfosBean> list) {
    }

    @Override
    public void hotSearchSuccessed(List<SoftExpoSearchHotEntity> list) {
    }

    @Override
    public void hotExhibitorSeuccessed(List<SoftExpoExhibitorEntity.InfosBean> list) {
    }

    @Override
    public void zsIdsSuccessed(String zsIds) {
    }

    @Override
    public void successed() {
        SoftExpoExhibitorConstract.View view = (SoftExpoExhibitorConstract.View) SoftExpoExhibitorPresenter.access$600(this$0);
        // The presenter does not reload the collection after a delete; this call is its only
        // response to success.
        view.deleteSuccess();
    }

    @Override
    public void failed(String info) {
        SoftExpoExhibitorConstract.View view = (SoftExpoExhibitorConstract.View) SoftExpoExhibitorPresenter.access$600(this$0);
        // A failed delete leaves the view's list as it was and only shows the message.
        view.showToast(info);
    }
}
