package com.eldero.android.product.base.article.mvp;

import com.ali.fixHelper;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;

/**
 * Loads an article for one list entry and reports the result through a RequestDataCallback. The
 * method bodies are native.
 */
public class ArticleModel {

    private InfoListEntity.InfoEntity mInfoEntity=new InfoListEntity.InfoEntity();

    static {
        // Runs once when the class loads, so it happens before any method below is first called.
        fixHelper.fixfunc(new int[]{7818, 7819, 7820});
    }

    /**
     * Static accessor that lets nested classes, such as the request callback, reach the private
     * getContent.
     */
    static String access$000(ArticleModel model, String content, ArticleEntity articleEntity) {
        return model.getContent(content, articleEntity);
    }

    //获取文章接口
    public native void requestArticle(final InfoListEntity.InfoEntity infoEntity,
                               final ArticleContract.RequestDataCallback callback);

    private native String getShareInfo(ArticleEntity articleEntity);

    private native String getContent(String content,ArticleEntity articleEntity);
}
