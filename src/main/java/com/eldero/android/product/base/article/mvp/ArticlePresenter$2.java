package com.eldero.android.product.base.article.mvp;

import com.ali.fixHelper;
import com.eldero.android.product.base.praise.PariseNumEntity;
import com.eldero.android.product.base.praise.PariseRequestCallback;

/**
 * Praise callback. The overload with an entity carries counts. The overload without arguments only
 * signals that the action completed.
 */
class ArticlePresenter$2 implements PariseRequestCallback {

    final ArticlePresenter this$0;

    static {
        // Runs once when this class loads, before any overload is invoked.
        fixHelper.fixfunc(new int[]{3685, 3686, 3687});
    }

    ArticlePresenter$2(ArticlePresenter outer) {
        this.this$0 = outer;
    }

    @Override
    public native void requestSuccessed(PariseNumEntity paiseNum);

    @Override
    public native void requestSuccessed();

    @Override
    public native void requestFailed(String msg);
}
