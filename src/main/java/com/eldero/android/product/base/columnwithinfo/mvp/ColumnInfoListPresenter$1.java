/*
 * Receives the locally stored child columns for ColumnInfoListPresenter.queryLocal. When they load
 * and a view is attached, it gives them to the view and then fills the banner and the sections
 * from stored items. When nothing is stored, it does nothing and leaves the screen to the network
 * refresh.
 */
package com.eldero.android.product.base.columnwithinfo.mvp;

import com.ali.fixHelper;
import com.eldero.android.product.base.column.mvp.ColumnContract;
import com.eldero.android.product.base.column.mvp.ColumnEntity;

import java.util.List;

/*
 * 本地query data
 */
class ColumnInfoListPresenter$1 implements ColumnContract.GetDataCallback {

    final ColumnInfoListPresenter this$0;

    static {
        fixHelper.fixfunc(new int[]{6491, 6492});
    }

    ColumnInfoListPresenter$1( ColumnInfoListPresenter columnInfoListPresenter) {
        this.this$0 = columnInfoListPresenter;

    }

    @Override
    public void onDataLoaded(List<ColumnEntity.ResourceEntity> resourceList) {
        ColumnInfoListConstract.View view = (ColumnInfoListConstract.View) ColumnInfoListPresenter.access$200(this$0);
        if (view == null) {
            return;
        }
        view.setColumnList(resourceList);
        // The banner is read before the sections. queryBannerList reads resourceList.get(0), so an
        // empty list here would throw IndexOutOfBoundsException.
        ColumnInfoListPresenter.access$000(this$0, resourceList);
        ColumnInfoListPresenter.access$100(this$0, resourceList);
    }

    @Override
    public void onDataNotAvailable() {
        // nothing stored yet: the request brings it
    }
}
