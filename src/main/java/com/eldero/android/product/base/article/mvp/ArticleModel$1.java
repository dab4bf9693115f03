/*
 * Receives the reply to the article GET started by ArticleModel.requestArticle and passes it to
 * the presenter's RequestDataCallback. A usable article goes up together with the page that
 * ArticleModel builds from it. Anything else goes up as a short user-facing message, and
 * cancellation and completion report nothing.
 */
package com.eldero.android.product.base.article.mvp;

import com.ali.fixHelper;

import org.xutils.common.Callback;

class ArticleModel$1 implements Callback.CommonCallback<String> {

    final ArticleModel this$0;
    final ArticleContract.RequestDataCallback val$callback;

    static {
        fixHelper.fixfunc(new int[]{3109, 3110, 3111, 3112, 3113});
    }

    ArticleModel$1(ArticleModel outer, ArticleContract.RequestDataCallback callback) {
        this.this$0 = outer;
        this.val$callback = callback;
    }

    /**
     * The article ({name, htmlText}) and its page; a reply without one is "暂无数据".
     */
    @Override
    public void onSuccess(String paramString) {
        ArticleEntity articleEntity = new ArticleParserJson().parserContent(paramString);
        // A null entity (broken reply) and an entity without htmlText both end as no data, because
        // the page is built from htmlText.
        if (articleEntity != null && articleEntity.getHtmlText() != null) {
            val$callback.requestSuccessed(articleEntity, ArticleModel.access$000(this$0, articleEntity.getHtmlText(), articleEntity));
        } else {
            val$callback.requestFailed("暂无数据");
        }
    }

    @Override
    public void onError(Throwable paramThrowable, boolean paramBoolean) {
        val$callback.requestFailed("网络不给力");
    }

    @Override
    public void onCancelled(Callback.CancelledException paramCancelledException) {
    }

    @Override
    public void onFinished() {
    }
}
