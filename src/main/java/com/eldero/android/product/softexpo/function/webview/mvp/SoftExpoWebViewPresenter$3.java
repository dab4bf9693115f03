/*
 * Reports the collection request's outcome to the presenter's current view as a toast: 收藏成功 on
 * success, or the given message on failure. Each call fetches the view through access$200 and does
 * nothing when it is null.
 */
package com.eldero.android.product.softexpo.function.webview.mvp;

import com.ali.fixHelper;
import com.eldero.android.product.base.article.mvp.ArticleEntity;

/**
 * Callback for the collection; it reaches the view through this$0.
 */
class SoftExpoWebViewPresenter$3 implements SoftExpoWebViewConstract.RequestCallback {
    final SoftExpoWebViewPresenter this$0;

    // binds the bodies of the native methods below
    static {
        fixHelper.fixfunc(new int[]{8691, 8692, 8693});
    }

    @Override
    public native void requestSuccessed(ArticleEntity articleEntity, String str);

    @Override
    public void successed() {
        SoftExpoWebViewConstract.View view = (SoftExpoWebViewConstract.View) SoftExpoWebViewPresenter.access$200(this$0);
        if (view != null) {
            view.showToast("收藏成功");
        }
    }

    @Override
    public void failed(String str) {
        SoftExpoWebViewConstract.View view = (SoftExpoWebViewConstract.View) SoftExpoWebViewPresenter.access$200(this$0);
        // The message comes from answerFlag or onError in the model, so it is either the server's
        // reason or 网络不给力.
        if (view != null) {
            view.showToast(str);
        }
    }

    SoftExpoWebViewPresenter$3(SoftExpoWebViewPresenter presenter) {
        this.this$0 = presenter;
    }
}
