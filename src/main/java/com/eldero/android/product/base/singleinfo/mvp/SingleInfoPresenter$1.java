/*
 * Links model results to the view: each callback reads the presenter's current view and sends
 * success to showArticle and failure to showNoDataView.
 */
package com.eldero.android.product.base.singleinfo.mvp;

import com.ali.fixHelper;
import com.eldero.android.product.base.article.mvp.ArticleEntity;

class SingleInfoPresenter$1 implements SingleInfoContract.RequestDataCallback {
    final SingleInfoPresenter this$0;

    static {
        fixHelper.fixfunc(new int[]{8455, 8456});
    }

    SingleInfoPresenter$1(SingleInfoPresenter outer) {
        this.this$0 = outer;
    }

    @Override
    public void requestSuccessed(ArticleEntity data, String type) {
        // The view is read when the reply arrives and is null-checked, so a reply that finds no
        // view is dropped.
        SingleInfoContract.View view = (SingleInfoContract.View) SingleInfoPresenter.access$000(this$0);
        if (view != null) {
            view.showArticle(data, type);
        }
    }

    @Override
    public void requestFailed(String message) {
        SingleInfoContract.View view = (SingleInfoContract.View) SingleInfoPresenter.access$100(this$0);
        if (view != null) {
            view.showNoDataView(message);
        }
    }
}
