package com.eldero.android.product.base.article.mvp;

import com.ali.fixHelper;

import org.xutils.common.Callback;

/**
 * Network callback for requestArticle. It holds the model that created it and the caller's
 * callback, which gets the outcome.
 */
class ArticleModel$1 implements Callback.CommonCallback {

    final ArticleModel this$0;
    final ArticleContract.RequestDataCallback val$callback;

    static {
        // Runs once when this class loads, before any callback method is invoked.
        fixHelper.fixfunc(new int[]{3109, 3110, 3111, 3112, 3113});
    }

    /**
     * Both references are final and fixed here, so one instance serves exactly one request.
     */
    ArticleModel$1(ArticleModel outer, ArticleContract.RequestDataCallback callback) {
        this.this$0 = outer;
        this.val$callback = callback;
    }

    @Override
    public native void onSuccess(Object result);

    /**
     * String overload next to the Object onSuccess required by CommonCallback.
     */
    public native void onSuccess(String paramString);

    @Override
    public native void onError(Throwable paramThrowable, boolean paramBoolean);

    @Override
    public native void onCancelled(Callback.CancelledException paramCancelledException);

    @Override
    public native void onFinished();
}
