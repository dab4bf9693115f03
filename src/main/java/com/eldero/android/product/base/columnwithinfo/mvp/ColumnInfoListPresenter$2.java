/*
 * Takes the answer to the network request for a column's children, started by
 * ColumnInfoListPresenter.requestRefresh. On success with a view attached, it shows the column
 * list and starts the two network reads that depend on it: the banner and the chain of sections.
 * On failure it only shows the refresh error.
 */
package com.eldero.android.product.base.columnwithinfo.mvp;

import com.ali.fixHelper;
import com.eldero.android.product.base.column.mvp.ColumnContract;
import com.eldero.android.product.base.column.mvp.ColumnEntity;

import java.util.List;

/**
 * 资源数据请求接口
 */
class ColumnInfoListPresenter$2 implements ColumnContract.RequestDataCallback {

    final ColumnInfoListPresenter this$0;

    static {
        fixHelper.fixfunc(new int[]{6574, 6575});
    }

    ColumnInfoListPresenter$2( ColumnInfoListPresenter columnInfoListPresenter) {
        this.this$0 = columnInfoListPresenter;

    }

    @Override
    public void requestSuccessed(List<ColumnEntity.ResourceEntity> resourceList) {
        ColumnInfoListConstract.View view = (ColumnInfoListConstract.View) ColumnInfoListPresenter.access$500(this$0);
        if (view == null) {
            return;
        }
        view.setColumnList(resourceList);
        // The banner request, answered in ColumnInfoListPresenter$4, is started before the section
        // chain, answered in ColumnInfoListPresenter$3, which begins with the first column.
        ColumnInfoListPresenter.access$300(this$0, resourceList);
        ColumnInfoListPresenter.access$400(this$0, resourceList);
    }

    @Override
    public void requestFailed(String errorMsg) {
        // The column list, banner and sections already on screen are left as they were.
        ColumnInfoListConstract.View view = (ColumnInfoListConstract.View) ColumnInfoListPresenter.access$600(this$0);
        if (view != null) {
            view.showRefreshError();
        }
    }
}
