package com.eldero.android.product.base.infolist.mvp;

import com.eldero.android.product.base.infolist.mvp.InfoListEntity.InfoEntity;

import java.util.List;

/**
 * Callback for loading more; it holds the presenter, but all its callback methods do nothing.
 */
class ListRequestCallback implements InfoListConstract.RequestDataCallback {
    final InfoListPresenter presenter;
    ListRequestCallback(InfoListPresenter presenter) {
        this.presenter = presenter;
    }
    @Override public void requestSuccessed(List<InfoEntity> infolist) {
    }
    @Override public void requestFailed(String result) {
    }
    @Override public void getNewsNum(String number) {
    }
    @Override public void requestDetailSuccess(InfoEntity infolist) {
    }

}
