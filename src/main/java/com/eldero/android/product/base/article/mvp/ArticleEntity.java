/*
 * Holds an article's name and its HTML body, which arrives URL-encoded. decodeHtml turns such text
 * back into HTML, reading %XX escapes as UTF-8 bytes and plus signs as spaces.
 */
package com.eldero.android.product.base.article.mvp;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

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

    /**
     * The html of an htmlText, URL-decoded; a text that is not URL-encoded stays as it is.
     */
    public static String decodeHtml(String htmlText) {
        try {
            return URLDecoder.decode(htmlText, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            // A % not followed by two hex digits makes URLDecoder throw IllegalArgumentException,
            // so text like "50% off" is returned unchanged.
            return htmlText;
        }
    }
}
