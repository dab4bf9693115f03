/*
 * Handles the counts request from ArticlePresenter.requestNum. Only the comment count in the reply
 * reaches the view; the no-argument success and the failure do nothing.
 */
package com.eldero.android.product.base.article.mvp;

import com.ali.fixHelper;
import com.eldero.android.product.base.praise.PariseNumEntity;
import com.eldero.android.product.base.praise.PariseRequestCallback;

class ArticlePresenter$2 implements PariseRequestCallback {

    final ArticlePresenter this$0;

    static {
        fixHelper.fixfunc(new int[]{3685, 3686, 3687});
    }

    ArticlePresenter$2(ArticlePresenter outer) {
        this.this$0 = outer;
    }

    /**
     * The counts: the comment count goes to the view.
     */
    @Override
    public void requestSuccessed(PariseNumEntity paiseNum) {
        ArticleContract.View view = (ArticleContract.View) ArticlePresenter.access$200(this$0);
        // A detached view or a missing comment count skips the update and leaves the view's
        // current count as it is.
        if (view != null && paiseNum.getPlnum() != null) {
            view.showCommentNum(paiseNum.getPlnum());
        }
    }

    @Override
    public void requestSuccessed() {
    }

    /**
     * No counts: the page shows none.
     */
    @Override
    public void requestFailed(String msg) {
    }
}
