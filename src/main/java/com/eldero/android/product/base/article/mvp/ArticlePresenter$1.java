/*
 * Relays the article request's result from ArticleModel to the view the presenter holds when the
 * reply arrives: the entity and built page on success, the message on failure.
 */
package com.eldero.android.product.base.article.mvp;

import com.ali.fixHelper;

class ArticlePresenter$1 implements ArticleContract.RequestDataCallback {

    final ArticlePresenter this$0;

    static {
        fixHelper.fixfunc(new int[]{3588, 3589});
    }

    ArticlePresenter$1(ArticlePresenter outer) {
        this.this$0 = outer;
    }

    @Override
    public void requestSuccessed(ArticleEntity msg, String linkurl) {
        ArticleContract.View view = (ArticleContract.View) ArticlePresenter.access$000(this$0);
        // The view is read at reply time and may be gone by then, so a null view drops the result.
        if (view != null) {
            view.showArticle(msg, linkurl);
        }
    }

    @Override
    public void requestFailed(String msg) {
        ArticleContract.View view = (ArticleContract.View) ArticlePresenter.access$100(this$0);
        if (view != null) {
            view.showNoDataView(msg);
        }
    }
}
