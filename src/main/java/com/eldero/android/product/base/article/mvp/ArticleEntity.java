package com.eldero.android.product.base.article.mvp;

/**
 * 文章内容：标题和正文（正文是 URL 编码的 HTML）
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
