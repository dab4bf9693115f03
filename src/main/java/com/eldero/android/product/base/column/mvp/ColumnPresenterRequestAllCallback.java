/*
 * Handles the server's answer for a column's children, requested through requestColUrl. The rows
 * go to showColumnList with no isShow filtering. On failure, id is used to read the stored
 * children of the same column through getColInfo, which shows them or the no-data view.
 */
package com.eldero.android.product.base.column.mvp;

import com.ali.fixHelper;

import java.util.List;

class ColumnPresenterRequestAllCallback implements ColumnContract.RequestDataCallback {

    final ColumnPresenter presenter;

    final String id;

    ColumnPresenterRequestAllCallback(ColumnPresenter presenter, String id) {
        this.presenter = presenter;
        this.id = id;
    }

    static {
        fixHelper.fixfunc(new int[]{3845, 3846});
    }

    @Override
    public void requestSuccessed(List<ColumnEntity.ResourceEntity> columnList) {
        ColumnContract.View view = ColumnPresenter.access$000(presenter);
        if (view != null) {
            view.showColumnList(columnList);
        }
    }

    @Override
    public void requestFailed(String msg) {
        // the stored children, if any
        presenter.getColInfo(id);
    }
}
