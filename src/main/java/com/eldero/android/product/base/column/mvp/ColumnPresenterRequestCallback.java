package com.eldero.android.product.base.column.mvp;

import com.ali.fixHelper;

import java.util.List;

/**
 * Request callback that keeps the id and isShow given when the request was made, for use when the
 * result arrives.
 */
class ColumnPresenterRequestCallback implements ColumnContract.RequestDataCallback {

    final ColumnPresenter presenter;

    final String id;

    final String isShow;

    static {
        fixHelper.fixfunc(new int[]{3839, 3840});
    }


    /**
     * Fields are final, so each request needs its own instance.
     */
    ColumnPresenterRequestCallback(ColumnPresenter presenter, String id, String isShow) {
        this.presenter = presenter;
        this.id = id;
        this.isShow = isShow;
    }

    /** No children from the server, or no answer: the view's no-data state. */
    @Override
    public void requestFailed(String msg) {
        if (presenter.getView() != null) {
            presenter.getView().showNodataView();
        }
    }

    @Override
    public void requestSuccessed(List<ColumnEntity.ResourceEntity> columnList) {
        presenter.showColumns(columnList, isShow);
    }
}
