/*
 * Forwards the article request's outcome to the presenter's current view: an article goes to
 * showArticle and a failure message to showToast. The view is read again on each call through
 * access$000 and skipped when null, so a reply arriving after the view has gone is dropped.
 */
package com.eldero.android.product.softexpo.function.webview.mvp;

import com.ali.fixHelper;
import com.eldero.android.product.base.article.mvp.ArticleEntity;

/**
 * Callback for the article request; it reaches the view through this$0.
 */
class SoftExpoWebViewPresenter$1 implements SoftExpoWebViewConstract.RequestCallback {
    final SoftExpoWebViewPresenter this$0;

    // binds the bodies of the native methods below
    static {
        fixHelper.fixfunc(new int[]{8778, 8779, 8780});
    }

    @Override
    public void requestSuccessed(ArticleEntity articleEntity, String str) {
        // The cast is needed because the accessor returns the base view type.
        SoftExpoWebViewConstract.View view = (SoftExpoWebViewConstract.View) SoftExpoWebViewPresenter.access$000(this$0);
        if (view != null) {
            view.showArticle(articleEntity, str);
        }
    }

    @Override
    public native void successed();

    @Override
    public void failed(String str) {
        SoftExpoWebViewConstract.View view = (SoftExpoWebViewConstract.View) SoftExpoWebViewPresenter.access$000(this$0);
        if (view != null) {
            view.showToast(str);
        }
    }

    SoftExpoWebViewPresenter$1(SoftExpoWebViewPresenter presenter) {
        this.this$0 = presenter;
    }
}
