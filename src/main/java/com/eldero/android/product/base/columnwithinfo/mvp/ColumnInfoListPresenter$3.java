package com.eldero.android.product.base.columnwithinfo.mvp;

import com.ali.fixHelper;
import com.eldero.android.product.base.infolist.mvp.InfoListConstract;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;

import java.util.List;

/**
 * Info list callback that also keeps the resource list that started the request. The success path
 * can therefore continue from that same list.
 */
class ColumnInfoListPresenter$3 implements InfoListConstract.RequestDataCallback {

    final ColumnInfoListPresenter this$0;
    /**
     * Captured at construction and never reassigned, so every callback sees the list the request
     * began with.
     */
    final List val$resourceList;

    static {
        // Must run before any of the four callback methods.
        fixHelper.fixfunc(new int[]{6526, 6527, 6528, 6529});
    }

    ColumnInfoListPresenter$3( ColumnInfoListPresenter  columnInfoListPresenter, List list) {
        this.this$0 = columnInfoListPresenter;
        this.val$resourceList = list;

    }

    @Override
    public native void requestSuccessed(List<InfoListEntity.InfoEntity> infoList);
    @Override
    public native void requestFailed(String errorMsg);
    @Override
    public native void requestDetailSuccess(InfoListEntity.InfoEntity infoEntity);
    @Override
    public native void getNewsNum(String newsNums);
}
