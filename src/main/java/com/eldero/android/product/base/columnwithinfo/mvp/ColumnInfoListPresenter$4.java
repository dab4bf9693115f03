/*
 * Takes the answer to the banner request made by ColumnInfoListPresenter.requestBannerInfo. Items
 * that arrive go straight to the view's banner. A failed request hides the banner instead. Both
 * paths check that a view is still attached.
 */
package com.eldero.android.product.base.columnwithinfo.mvp;

import com.ali.fixHelper;
import com.eldero.android.product.base.infolist.mvp.InfoListConstract;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;

import java.util.List;

class ColumnInfoListPresenter$4 implements InfoListConstract.RequestDataCallback {

    final ColumnInfoListPresenter this$0;

    static {
        fixHelper.fixfunc(new int[]{6596, 6597, 6598, 6599});
    }

    ColumnInfoListPresenter$4(ColumnInfoListPresenter columnInfoListPresenter) {
        this.this$0 = columnInfoListPresenter;

    }

    @Override
    public void requestSuccessed(List<InfoListEntity.InfoEntity> infoList) {
        ColumnInfoListConstract.View view = (ColumnInfoListConstract.View) ColumnInfoListPresenter.access$800(this$0);
        if (view != null) {
            // infoList is passed on as received; this class adds no check for an empty list.
            view.showBannerList(infoList);
        }
    }

    @Override
    public void requestFailed(String errorMsg) {
        ColumnInfoListConstract.View view = (ColumnInfoListConstract.View) ColumnInfoListPresenter.access$900(this$0);
        if (view != null) {
            // A failed banner shows no error and does not touch the section list, which its own
            // chain fills.
            view.hideBannerView();
        }
    }
    @Override
    public native void requestDetailSuccess(InfoListEntity.InfoEntity infoEntity);
    @Override
    public native void getNewsNum(String newsNums);
}
