package com.eldero.android.product.base.photobrowse.mvp;

/**
 * 图集
 */
public class PhotoEntity {

    /** One picture of the set. */
    public static class PicsBean {
    }
}
