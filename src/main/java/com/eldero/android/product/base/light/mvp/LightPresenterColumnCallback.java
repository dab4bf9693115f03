/*
 * Shows the column resources read by ColumnModel.queryCates in the view's column list, and skips
 * the update once the view has been detached. When no data is available, nothing is shown and the
 * list keeps its previous content.
 */
package com.eldero.android.product.base.light.mvp;

import com.ali.fixHelper;
import com.eldero.android.product.base.column.mvp.ColumnContract;
import com.eldero.android.product.base.column.mvp.ColumnEntity;

import java.util.List;

final class LightPresenterColumnCallback implements ColumnContract.GetDataCallback {
    final LightPresenter lightPresenter;

    static {
        fixHelper.fixfunc(new int[]{6313, 6314});
    }

    LightPresenterColumnCallback(LightPresenter lightPresenter) {
        this.lightPresenter = lightPresenter;
    }

    @Override
    public void onDataLoaded(List<ColumnEntity.ResourceEntity> resources) {
        LightContract.View view = LightPresenter.viewOf(lightPresenter);
        if (view != null) {
            view.showColumnList(resources);
        }
    }

    @Override
    public void onDataNotAvailable() {
    }
}
