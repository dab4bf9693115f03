package com.eldero.android.product.base.infolist.mvp;

import com.eldero.android.product.base.infolist.mvp.InfoListEntity.InfoEntity;

import java.util.List;

/**
 * Carries the presenter and whether a result belongs to the banner; every callback method has an
 * empty body, so results go nowhere.
 */
class BannerRequestCallback implements InfoListConstract.RequestDataCallback {
    final InfoListPresenter presenter;
    /**
     * Stored but not read in this class.
     */
    final boolean isBanner;
    BannerRequestCallback(InfoListPresenter presenter, boolean isBanner) {
        this.presenter = presenter;
        this.isBanner = isBanner;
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
