package com.eldero.android.product.base.article.mvp;

/**
 * 文章：the web screens' contract names it; its members come with the article screens.
 */
public class ArticleEntity {
}
