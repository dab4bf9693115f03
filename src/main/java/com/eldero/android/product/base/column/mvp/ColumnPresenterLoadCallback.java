package com.eldero.android.product.base.column.mvp;

import com.ali.fixHelper;

import java.util.List;

/**
 * Load callback that keeps the isShow value from the presenter call it was made for.
 */
class ColumnPresenterLoadCallback implements ColumnContract.GetDataCallback {

    final ColumnPresenter presenter;

    final String isShow;

    /**
     * Both fields are final and fixed for the life of this callback.
     */
    ColumnPresenterLoadCallback(ColumnPresenter presenter, String isShow) {
        this.presenter = presenter;
        this.isShow = isShow;
    }

    static {
        fixHelper.fixfunc(new int[]{5548, 5549});
    }

    @Override
    public void onDataLoaded(List<ColumnEntity.ResourceEntity> columnList) {
        presenter.showColumns(columnList, isShow);
    }

    /** Nothing stored: the server's answer is awaited. */
    @Override
    public void onDataNotAvailable() {
    }
}
