package com.eldero.android.product.base.singleinfo.mvp;

import com.ali.fixHelper;
import com.eldero.android.product.base.article.mvp.ArticleEntity;

/**
 * Adapts model results to the presenter; each result path uses one of the view accessors.
 */
class SingleInfoPresenter$1 implements SingleInfoContract.RequestDataCallback {
    final SingleInfoPresenter this$0;

    static {
        fixHelper.fixfunc(new int[]{8455, 8456});
    }

    SingleInfoPresenter$1(SingleInfoPresenter outer) {
        this.this$0 = outer;
    }

    /**
     * Receives the article together with its type string.
     */
    @Override
    public native void requestSuccessed(ArticleEntity data, String type);

    @Override
    public native void requestFailed(String message);
}
