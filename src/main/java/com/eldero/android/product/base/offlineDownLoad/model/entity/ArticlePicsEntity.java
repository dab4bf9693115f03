package com.eldero.android.product.base.offlineDownLoad.model.entity;

/**
 * A picture of an offline article. The picture screen is given the pictures' paths, so nothing of
 * this entity is read yet.
 */
public class ArticlePicsEntity {
}
