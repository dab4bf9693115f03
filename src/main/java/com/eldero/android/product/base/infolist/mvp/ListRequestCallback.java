/*
 * Passes a load-more result from InfoListModel to the presenter's view and moves the presenter's
 * page forward.
 */
package com.eldero.android.product.base.infolist.mvp;

import com.eldero.android.product.base.infolist.mvp.InfoListEntity.InfoEntity;

import java.util.List;

/**
 * Callback for loading more: the next page goes to the list, a failure re-arms its loading.
 */
class ListRequestCallback implements InfoListConstract.RequestDataCallback {
    final InfoListPresenter presenter;
    ListRequestCallback(InfoListPresenter presenter) {
        this.presenter = presenter;
    }
    @Override public void requestSuccessed(List<InfoEntity> infolist) {
        // page advances even when the view is gone, so the next requestMore asks for the page
        // after this one. A failure leaves page unchanged, so the same page is asked for again.
        presenter.page++;
        if (presenter.getView() != null) {
            presenter.getView().showMoreInfoList(infolist);
        }
    }
    @Override public void requestFailed(String result) {
        if (presenter.getView() != null) {
            presenter.getView().showMoreError();
        }
    }
    @Override public void getNewsNum(String number) {
    }
    @Override public void requestDetailSuccess(InfoEntity infolist) {
    }

}
