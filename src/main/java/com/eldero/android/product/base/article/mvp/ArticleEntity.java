package com.eldero.android.product.base.article.mvp;

/**
 * 文章：标题 name 和正文 htmlText（URL 编码的 HTML）
 */
public class ArticleEntity {

    private String name;
    private String htmlText;

    public String getName() {
        return name;
    }

    public String getHtmlText() {
        return htmlText;
    }
}
