package com.eldero.android.product.base.offlineDownLoad.model.entity;

/**
 * 文章内容: the parsed content of an offline article. The saved page is shown as it is, so nothing
 * of this entity is read yet.
 */
public class ContentEntity {
}
