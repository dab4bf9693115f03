/*
 * Parses the article endpoint's JSON reply into an ArticleEntity with Gson.
 */
package com.eldero.android.product.base.article.mvp;

import com.ali.fixHelper;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class ArticleParserJson {

    static {
        fixHelper.fixfunc(new int[]{1561, 1562});
    }

    /**
     * {name, htmlText}; an empty or broken reply gives null.
     */
    public ArticleEntity parserContent(String json) {
        try {
            return new Gson().fromJson(json, ArticleEntity.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public native ArticleEntity parserPicContent(String json);

}
