/*
 * Image-load callback built like InfoListAdapter$1, keeping the adapter and the ImageView it is
 * made for. Its four methods receive the xUtils success, error, cancel and finish events for that
 * one load.
 */
package com.eldero.android.product.base.infolist.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.ali.fixHelper;

import org.xutils.common.Callback;

class InfoListAdapter$2 implements Callback.CommonCallback<Drawable> {
    static {
        fixHelper.fixfunc(new int[]{438, 439, 440, 441, 442});//InfoListAdapter$2.java
    }
    final InfoListAdapter this$0;
    /**
     * The view this load's result is meant for, fixed at construction.
     */
    final ImageView val$imageView;

    @Override
    public native void onSuccess(Drawable drawable);

    InfoListAdapter$2(InfoListAdapter infoListAdapter, ImageView imageView) {
        this.this$0 = infoListAdapter;
        val$imageView = imageView;
    }

    @Override
    public native void onError(Throwable cex, boolean isOnCallback);

    @Override
    public native void onCancelled(Callback.CancelledException cex);

    @Override
    public native void onFinished();
}
