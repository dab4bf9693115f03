package com.eldero.android.product.softexpo.function.webview.mvp;

import com.ali.fixHelper;
import com.eldero.android.product.base.article.mvp.ArticleEntity;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;

/**
 * Sends the article, share and info_sc requests; every public method reports back through the
 * RequestCallback it is given.
 */
public class SoftExpoWebViewModel {

    // binds the bodies of the native methods below
    static {
        fixHelper.fixfunc(new int[]{8968, 8969, 8970, 8971, 8972});
    }

    // accessor called by the native bodies of the request callbacks
    static String access$000(SoftExpoWebViewModel model, String content, ArticleEntity articleEntity) {
        return model.getContent(content, articleEntity);
    }

    /**
     * The result goes to requestCallback instead of being returned, so callers must not expect it
     * on return.
     */
    public native void requestArticle(InfoListEntity.InfoEntity infoEntity,
            SoftExpoWebViewConstract.RequestCallback requestCallback);

    public native void share_tj(String str, String str2, String str3, String str4,
            SoftExpoWebViewConstract.RequestCallback requestCallback);

    public native void info_sc(String str, String str2, String str3, String str4, String str5,
            SoftExpoWebViewConstract.RequestCallback requestCallback);

    private native String getContent(String str, ArticleEntity articleEntity);

    private native String getShareInfo(ArticleEntity articleEntity);
}
