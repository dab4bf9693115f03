/*
 * Presenter for the single-page screen: requestArticle passes the resource id to its own
 * SingleInfoModel with a SingleInfoPresenter$1 callback. access$000 and access$100 both return the
 * same view field for that callback.
 */
package com.eldero.android.product.base.singleinfo.mvp;

import com.ali.fixHelper;
import com.eldero.android.platform.base.BasePresenterImp;
import com.eldero.android.platform.base.BaseView;

/**
 * 详情表现层额外的逻辑，提供给view层调用model层
 */
public class SingleInfoPresenter extends BasePresenterImp<SingleInfoContract.View> implements SingleInfoContract.Presenter {

    /**
     * One model per presenter, created together with the presenter.
     */
    private SingleInfoModel mArticleModel = new SingleInfoModel();

    static {
        fixHelper.fixfunc(new int[]{2230, 1});
    }

    // Accessors used by the patched method bodies
    static BaseView access$000(SingleInfoPresenter presenter) {
        return presenter.view;
    }

    static BaseView access$100(SingleInfoPresenter presenter) {
        return presenter.view;
    }

    @Override
    public void requestArticle(String resourceId) {
        // Returns at once; the page or the failure comes back through SingleInfoPresenter$1.
        mArticleModel.requestArticle(resourceId, new SingleInfoPresenter$1(this));
    }
}
