/*
 * Image-load callback that loadImage3_2 passes to the xUtils image binder, together with the
 * ImageView being bound. A successful load puts the drawable into that same view. An error, a
 * cancel or the end of the load does nothing, so the view keeps whatever it showed before.
 */
package com.eldero.android.product.base.infolist.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.ali.fixHelper;

import org.xutils.common.Callback;

class InfoListAdapter$1 implements Callback.CommonCallback<Drawable> {
    static {
        fixHelper.fixfunc(new int[]{402, 403, 404, 405, 406});//InfoListAdapter$1.java
    }
    final InfoListAdapter this$0;
    final ImageView val$imageView;

    @Override
    public void onSuccess(Drawable drawable) {
        val$imageView.setImageDrawable(drawable);
    }

    InfoListAdapter$1(InfoListAdapter infoListAdapter, ImageView imageView) {
        this.this$0 = infoListAdapter;
        val$imageView = imageView;
    }

    /**
     * A picture that can't be had leaves the row's placeholder.
     */
    @Override
    public void onError(Throwable cex, boolean isOnCallback) {
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
    }

    @Override
    public void onFinished() {
    }
}
