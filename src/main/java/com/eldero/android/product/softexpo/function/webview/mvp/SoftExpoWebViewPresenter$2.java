package com.eldero.android.product.softexpo.function.webview.mvp;

import com.ali.fixHelper;
import com.eldero.android.product.base.article.mvp.ArticleEntity;

/**
 * Callback for the share record.
 */
class SoftExpoWebViewPresenter$2 implements SoftExpoWebViewConstract.RequestCallback {
    final SoftExpoWebViewPresenter this$0;

    // binds the bodies of the native methods below
    static {
        fixHelper.fixfunc(new int[]{8750, 8751, 8752});
    }

    @Override
    public native void requestSuccessed(ArticleEntity articleEntity, String str);

    @Override
    public void successed() {
        // the recommendation is recorded: nothing to show
    }

    @Override
    public void failed(String str) {
        // a record that did not reach the server is not the user's concern
    }

    SoftExpoWebViewPresenter$2(SoftExpoWebViewPresenter presenter) {
        this.this$0 = presenter;
    }
}
