package com.eldero.android.product.base.article.mvp;

import com.ali.fixHelper;

/**
 * Turns a JSON string into an ArticleEntity. There is one entry point for text articles and one
 * for picture articles.
 */
public class ArticleParserJson {

    static {
        // Runs once when the class loads, before either parse method is called.
        fixHelper.fixfunc(new int[]{1561, 1562});
    }

    public native ArticleEntity parserContent(String json);

    public native ArticleEntity parserPicContent(String json);

}
