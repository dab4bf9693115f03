package com.eldero.android.product.base.infolist.mvp;

import com.eldero.android.product.base.infolist.mvp.InfoListEntity.InfoEntity;

import java.util.List;

/**
 * Carries the presenter and whether a result belongs to the banner: a first page goes to the
 * banner or to the list (with the count of new items), a failure to the list's error view.
 */
class BannerRequestCallback implements InfoListConstract.RequestDataCallback {
    final InfoListPresenter presenter;
    final boolean isBanner;
    BannerRequestCallback(InfoListPresenter presenter, boolean isBanner) {
        this.presenter = presenter;
        this.isBanner = isBanner;
    }
    @Override public void requestSuccessed(List<InfoEntity> infolist) {
        InfoListConstract.View view = presenter.getView();
        if (view == null) {
            return;
        }
        if (isBanner) {
            view.showBannerList(infolist);
            return;
        }
        presenter.page = 1;
        int news = presenter.countNew(infolist);
        view.showRefreshList(infolist);
        if (news > 0) {
            getNewsNum(String.valueOf(news));
        }
    }
    @Override public void requestFailed(String result) {
        // a banner that can't be had stays empty
        if (!isBanner && presenter.getView() != null) {
            presenter.getView().showRefreshError();
        }
    }
    @Override public void getNewsNum(String number) {
        if (presenter.getView() != null) {
            presenter.getView().showTopMessage("为您更新了" + number + "条内容");
        }
    }
    @Override public void requestDetailSuccess(InfoEntity infolist) {
    }

}
