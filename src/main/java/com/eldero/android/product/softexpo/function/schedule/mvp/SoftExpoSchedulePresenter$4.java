/*
 * Turns the result of SoftExpoScheduleModel.requestUserInfo into one showUserInfo call whose
 * second argument is the meeting count as text. A page of 3 meetings gives "3". No data gives an
 * empty list and "0". Failure also gives an empty list and "0", after a toast of the model's
 * message.
 */
package com.eldero.android.product.softexpo.function.schedule.mvp;

import com.ali.fixHelper;

import java.util.ArrayList;
import java.util.List;

class SoftExpoSchedulePresenter$4 implements SoftExpoScheduleConstract.RequestCallback {
    final SoftExpoSchedulePresenter this$0;

    static {
        fixHelper.fixfunc(new int[]{1967, 1968, 1969});
    }

    SoftExpoSchedulePresenter$4(SoftExpoSchedulePresenter softExpoSchedulePresenter) {
        this.this$0 = softExpoSchedulePresenter;
    }

    @Override // com.eldero.android.product.softexpo.function.schedule.mvp.SoftExpoScheduleConstract.RequestCallback
    public void successed(List<SoftExpoScheduleMeetingEntity.InfosBean> list) {
        SoftExpoScheduleConstract.View view = (SoftExpoScheduleConstract.View) SoftExpoSchedulePresenter.access$600(this$0);
        if (view != null) {
            // list is non-null and non-empty here, because SoftExpoScheduleModel$1 sends empty
            // replies to onDataNotAvailable; the count covers this page only, not the user's
            // total.
            view.showUserInfo(list, String.valueOf(list.size()));
        }
    }

    @Override // com.eldero.android.product.softexpo.function.schedule.mvp.SoftExpoScheduleConstract.RequestCallback
    public void failed(String str) {
        SoftExpoScheduleConstract.View view = (SoftExpoScheduleConstract.View) SoftExpoSchedulePresenter.access$600(this$0);
        if (view != null) {
            view.shoToast(str);
            // The toast comes first, then the list is cleared, so the screen cannot keep a stale
            // page after an error.
            view.showUserInfo(new ArrayList<SoftExpoScheduleMeetingEntity.InfosBean>(), "0");
        }
    }

    @Override // com.eldero.android.product.softexpo.function.schedule.mvp.SoftExpoScheduleConstract.RequestCallback
    public void onDataNotAvailable() {
        SoftExpoScheduleConstract.View view = (SoftExpoScheduleConstract.View) SoftExpoSchedulePresenter.access$600(this$0);
        if (view != null) {
            view.showUserInfo(new ArrayList<SoftExpoScheduleMeetingEntity.InfosBean>(), "0");
        }
    }
}
