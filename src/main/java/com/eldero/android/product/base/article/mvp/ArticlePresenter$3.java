/*
 * Handles the detail request from ArticlePresenter.requestInfoDetail through the shared info-list
 * callback. A detail reply hands the item to the view and a failure shows the empty state; the
 * list and count callbacks do nothing.
 */
package com.eldero.android.product.base.article.mvp;

import com.ali.fixHelper;
import com.eldero.android.product.base.infolist.mvp.InfoListConstract;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;

import java.util.List;

class ArticlePresenter$3 implements InfoListConstract.RequestDataCallback {

    final ArticlePresenter this$0;

    static {
        fixHelper.fixfunc(new int[]{3654, 3655, 3656, 3657});
    }

    ArticlePresenter$3(ArticlePresenter outer) {
        this.this$0 = outer;
    }

    @Override
    public void requestSuccessed(List<InfoListEntity.InfoEntity> infoEntities) {
    }

    @Override
    public void requestFailed(String msg) {
        ArticleContract.View view = (ArticleContract.View) ArticlePresenter.access$300(this$0);
        // The model's message is not shown; the view always gets the same no-data text.
        if (view != null) {
            view.showNoDataView("暂无数据");
        }
    }

    /**
     * The item's details: the page goes on with them.
     */
    @Override
    public void requestDetailSuccess(InfoListEntity.InfoEntity infoEntity) {
        ArticleContract.View view = (ArticleContract.View) ArticlePresenter.access$400(this$0);
        // The view is read when the reply comes, so a presenter detached meanwhile skips the
        // update.
        if (view != null) {
            view.setInfoDetail(infoEntity);
        }
    }

    @Override
    public void getNewsNum(String num) {
    }
}
