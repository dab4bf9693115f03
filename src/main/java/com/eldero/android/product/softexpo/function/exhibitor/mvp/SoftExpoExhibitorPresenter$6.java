/*
 * Callback for the first step of loading a user's collection, the lookup of collected exhibitor
 * ids. On success it starts the second request for the same user. On failure it shows the message
 * and sets the data list to null.
 */
package com.eldero.android.product.softexpo.function.exhibitor.mvp;

import com.ali.fixHelper;

import java.util.List;

class SoftExpoExhibitorPresenter$6 implements SoftExpoExhibitorConstract.RequestCallback {
    final SoftExpoExhibitorPresenter this$0;
    /**
     * The user id given to requestUserScZsIds, kept so the follow-up request asks for the same
     * user's data.
     */
    final String val$userid;

    static {
        fixHelper.fixfunc(new int[]{4341, 4342, 4343, 4344, 4345, 4346});
    }

    SoftExpoExhibitorPresenter$6(SoftExpoExhibitorPresenter this$0, String userid) {
        this.this$0 = this$0;
        this.val$userid = userid;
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
    public void zsIdsSuccessed(String str) {
        this$0.requestUserSCInfo(val$userid, str);
    }

    @Override
    public void successed() {
    }

    @Override
    public void failed(String info) {
        SoftExpoExhibitorConstract.View view = (SoftExpoExhibitorConstract.View) SoftExpoExhibitorPresenter.access$500(this$0);
        view.showToast(info);
        view.showData(null);
    }
}
