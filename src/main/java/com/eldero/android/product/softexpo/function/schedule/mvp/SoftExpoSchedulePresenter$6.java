/*
 * Receives results from the exhibitor model for two presenter requests. For deleteMeeting, success
 * becomes view.deleteSuccess. For getUserInfo, the id string becomes showUserInfo's second
 * argument. Each request builds its own instance, so the two share only the presenter's view. A
 * failure from either shows the model's message as a toast and nothing else, and the exhibitor
 * list callbacks do nothing here.
 */
package com.eldero.android.product.softexpo.function.schedule.mvp;

import com.ali.fixHelper;
import com.eldero.android.product.softexpo.function.exhibitor.mvp.SoftExpoExhibitorConstract;
import com.eldero.android.product.softexpo.function.exhibitor.mvp.SoftExpoExhibitorEntity;
import com.eldero.android.product.softexpo.function.exhibitor.mvp.SoftExpoSearchHotEntity;

import java.util.ArrayList;
import java.util.List;

class SoftExpoSchedulePresenter$6 implements SoftExpoExhibitorConstract.RequestCallback {
    final SoftExpoSchedulePresenter this$0;

    static {
        fixHelper.fixfunc(new int[]{2029, 2030, 2031, 2032, 2033, 2034});
    }

    SoftExpoSchedulePresenter$6(SoftExpoSchedulePresenter softExpoSchedulePresenter) {
        this.this$0 = softExpoSchedulePresenter;
    }

    /**
     * Exhibitor lists, search results and hot searches have no use on the schedule screen and are
     * ignored.
     */
    @Override // com.eldero.android.product.softexpo.function.exhibitor.mvp.SoftExpoExhibitorConstract.RequestCallback
    public void hotExhibitorSeuccessed(List<SoftExpoExhibitorEntity.InfosBean> list) {
    }

    @Override // com.eldero.android.product.softexpo.function.exhibitor.mvp.SoftExpoExhibitorConstract.RequestCallback
    public void searchSuccessed(List<SoftExpoExhibitorEntity.InfosBean> list) {
    }

    @Override // com.eldero.android.product.softexpo.function.exhibitor.mvp.SoftExpoExhibitorConstract.RequestCallback
    public void hotSearchSuccessed(List<SoftExpoSearchHotEntity> list) {
    }

    @Override // com.eldero.android.product.softexpo.function.exhibitor.mvp.SoftExpoExhibitorConstract.RequestCallback
    public void successed() {
        // the collection is removed
        SoftExpoScheduleConstract.View view = (SoftExpoScheduleConstract.View) SoftExpoSchedulePresenter.access$700(this$0);
        if (view != null) {
            view.deleteSuccess();
        }
    }

    /**
     * No deleteSuccess or showUserInfo follows a failure, so after a failed delete the view shows
     * only the toast.
     */
    @Override // com.eldero.android.product.softexpo.function.exhibitor.mvp.SoftExpoExhibitorConstract.RequestCallback
    public void failed(String str) {
        SoftExpoScheduleConstract.View view = (SoftExpoScheduleConstract.View) SoftExpoSchedulePresenter.access$800(this$0);
        if (view != null) {
            view.shoToast(str);
        }
    }

    @Override // com.eldero.android.product.softexpo.function.exhibitor.mvp.SoftExpoExhibitorConstract.RequestCallback
    public void zsIdsSuccessed(String str) {
        SoftExpoScheduleConstract.View view = (SoftExpoScheduleConstract.View) SoftExpoSchedulePresenter.access$900(this$0);
        if (view != null) {
            // The list here is always empty, so the view must read the ids from the second
            // argument; after requestUserInfo that same argument carries a count instead.
            view.showUserInfo(new ArrayList<SoftExpoScheduleMeetingEntity.InfosBean>(), str);
        }
    }
}
