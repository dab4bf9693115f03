package com.eldero.android.product.base.praise;

import com.ali.fixHelper;

/**
 * Sends praise requests; results go to the PariseRequestCallback that is passed in.
 */
public class PariseModel {

    static {
        // Runs once at class load, before either request method can be called.
        fixHelper.fixfunc(new int[]{6920, 6921});
    }

    /**
     * 请求点赞
     */
    public native void requestParise(String url, String id, int typeFrom, PariseRequestCallback callback);

    /**
     * 请求文章点赞数
     */
    public native void requestNums(String url, String id, int typeFrom, PariseRequestCallback callback);
}
