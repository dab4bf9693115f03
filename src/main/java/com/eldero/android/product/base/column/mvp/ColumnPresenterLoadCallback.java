/*
 * Receives the stored rows of a channel that queryAllcol filtered by isShow. For isShow "0" the
 * rows go to noShowColumnList, and for any other value to showColumnList. When nothing is stored,
 * "0" still yields an empty list to noShowColumnList while other values get showNodataView.
 * Nothing happens without an attached view.
 */
package com.eldero.android.product.base.column.mvp;

import com.ali.fixHelper;

import java.util.ArrayList;
import java.util.List;

class ColumnPresenterLoadCallback implements ColumnContract.GetDataCallback {

    final ColumnPresenter presenter;

    final String isShow;

    ColumnPresenterLoadCallback(ColumnPresenter presenter, String isShow) {
        this.presenter = presenter;
        this.isShow = isShow;
    }

    static {
        fixHelper.fixfunc(new int[]{5548, 5549});
    }

    @Override
    public void onDataLoaded(List<ColumnEntity.ResourceEntity> columnList) {
        ColumnContract.View view = ColumnPresenter.access$000(presenter);
        if (view == null) {
            return;
        }
        // "0".equals rather than isShow.equals, so a null isShow takes the shown branch instead of
        // throwing.
        if ("0".equals(isShow)) {
            view.noShowColumnList(columnList);
        } else {
            view.showColumnList(columnList);
        }
    }

    @Override
    public void onDataNotAvailable() {
        ColumnContract.View view = ColumnPresenter.access$000(presenter);
        if (view == null) {
            return;
        }
        if ("0".equals(isShow)) {
            // no column left out: the "more" grid is empty
            view.noShowColumnList(new ArrayList<>());
        } else {
            view.showNodataView();
        }
    }
}
