/*
 * Passes the outcome of the column model's sub-column load, started by
 * SoftExpoSchedulePresenter.getColInfo, on to the presenter's view. Each method reads the view
 * again at call time and skips the call when it is null, so a reply that arrives with no view
 * attached is dropped.
 */
package com.eldero.android.product.softexpo.function.schedule.mvp;

import com.ali.fixHelper;
import com.eldero.android.product.base.column.mvp.ColumnContract;
import com.eldero.android.product.base.column.mvp.ColumnEntity;

import java.util.ArrayList;
import java.util.List;

class SoftExpoSchedulePresenter$1 implements ColumnContract.GetDataCallback {
    final SoftExpoSchedulePresenter this$0;

    static {
        fixHelper.fixfunc(new int[]{2098, 2099});
    }

    SoftExpoSchedulePresenter$1(SoftExpoSchedulePresenter softExpoSchedulePresenter) {
        this.this$0 = softExpoSchedulePresenter;
    }

    @Override // com.eldero.android.product.base.column.mvp.ColumnContract.GetDataCallback
    public void onDataLoaded(List<ColumnEntity.ResourceEntity> list) {
        // access$000 and access$100 both return the presenter's current view field.
        SoftExpoScheduleConstract.View view = (SoftExpoScheduleConstract.View) SoftExpoSchedulePresenter.access$000(this$0);
        if (view != null) {
            view.showData(list);
        }
    }

    @Override // com.eldero.android.product.base.column.mvp.ColumnContract.GetDataCallback
    public void onDataNotAvailable() {
        // no days: the pager stays empty and the loading dialog goes
        SoftExpoScheduleConstract.View view = (SoftExpoScheduleConstract.View) SoftExpoSchedulePresenter.access$100(this$0);
        if (view != null) {
            view.shoToast("暂无会议日程");
            // showData still follows the toast, with a fresh empty list rather than null.
            view.showData(new ArrayList<ColumnEntity.ResourceEntity>());
        }
    }
}
