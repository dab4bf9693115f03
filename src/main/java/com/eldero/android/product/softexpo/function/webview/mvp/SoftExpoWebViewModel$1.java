package com.eldero.android.product.softexpo.function.webview.mvp;

import com.ali.fixHelper;
import com.eldero.android.product.base.article.mvp.ArticleEntity;
import com.eldero.android.product.softexpo.util.SoftExpoUtil;
import com.google.gson.Gson;

import org.xutils.common.Callback;

/**
 * Response callback for the article request, keeping the model and the caller's RequestCallback.
 */
class SoftExpoWebViewModel$1 implements Callback.CommonCallback<String> {
    final SoftExpoWebViewConstract.RequestCallback val$callback;
    final SoftExpoWebViewModel this$0;

    // binds the bodies of the native methods below
    static {
        fixHelper.fixfunc(new int[]{4909, 4910, 4911, 4912, 4913});
    }

    /**
     * The article ({name, htmlText}); an empty reply gives none.
     */
    @Override
    public void onSuccess(String str) {
        ArticleEntity articleEntity = new Gson().fromJson(SoftExpoUtil.filterData(str), ArticleEntity.class);
        val$callback.requestSuccessed(articleEntity, "success");
    }

    @Override
    public void onError(Throwable throwable, boolean isOnCallback) {
        val$callback.failed("网络不给力");
    }

    @Override
    public void onCancelled(Callback.CancelledException cancelledException) {
    }

    @Override
    public void onFinished() {
    }

    SoftExpoWebViewModel$1(SoftExpoWebViewModel model, SoftExpoWebViewConstract.RequestCallback requestCallback) {
        this.this$0 = model;
        this.val$callback = requestCallback;
    }
}
