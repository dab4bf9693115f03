package com.eldero.android.product.softexpo.function.webview.mvp;

import com.ali.fixHelper;
import com.eldero.android.product.base.article.mvp.ArticleEntity;

/**
 * Callback for a presenter request; it reaches the view through this$0.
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
    public native void successed();

    @Override
    public native void failed(String str);

    SoftExpoWebViewPresenter$3(SoftExpoWebViewPresenter presenter) {
        this.this$0 = presenter;
    }
}
