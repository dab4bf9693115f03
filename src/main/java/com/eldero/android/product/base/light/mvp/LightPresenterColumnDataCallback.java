/*
 * Second half of the column fetch started by LightPresenter.requestColUrl. On success it ignores
 * the returned list and asks the presenter to query the columns for the same ids, whose result
 * then reaches the view.
 */
package com.eldero.android.product.base.light.mvp;

import com.ali.fixHelper;
import com.eldero.android.product.base.column.mvp.ColumnContract;
import com.eldero.android.product.base.column.mvp.ColumnEntity;

import java.util.List;

final class LightPresenterColumnDataCallback implements ColumnContract.RequestDataCallback {
    final LightPresenter lightPresenter;
    final String id;

    static {
        fixHelper.fixfunc(new int[]{6326, 6327});
    }

    LightPresenterColumnDataCallback(LightPresenter lightPresenter, String id) {
        this.lightPresenter = lightPresenter;
        this.id = id;
    }

    @Override
    public void requestSuccessed(List<ColumnEntity.ResourceEntity> resource) {
        // saved: the saved columns are shown
        lightPresenter.getColInfo(id);
    }

    @Override
    public void requestFailed(String failmsg) {
    }
}
