/*
 * Receives the stored children that ColumnModel.queryCates reads for getColInfo. It shows them as
 * the column list, or the no-data view when none are stored. Each method looks the view up again
 * and does nothing when no view is attached, because the presenter's view can be detached by the
 * time this runs.
 */
package com.eldero.android.product.base.column.mvp;

import com.ali.fixHelper;

import java.util.List;

class ColumnPresenterLoadAllCallback implements ColumnContract.GetDataCallback {

    final ColumnPresenter presenter;
    static {
        fixHelper.fixfunc(new int[]{5588, 5589});
    }

    ColumnPresenterLoadAllCallback(ColumnPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDataLoaded(List<ColumnEntity.ResourceEntity> columnList) {
        ColumnContract.View view = ColumnPresenter.access$000(presenter);
        if (view != null) {
            view.showColumnList(columnList);
        }
    }

    @Override
    public void onDataNotAvailable() {
        ColumnContract.View view = ColumnPresenter.access$000(presenter);
        if (view != null) {
            view.showNodataView();
        }
    }
}
