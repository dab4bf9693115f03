/*
 * Receives the result of loading one tab icon. On success the Drawable is passed, with the
 * ImageView captured at creation, to the adapter's tint step through the dialog's static bridge.
 * Cancel and finish callbacks do nothing.
 */
package com.eldero.android.product.view;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.ali.fixHelper;

import org.xutils.common.Callback;

class HomeMoreDialog$MoreGridAdapter$1 implements Callback.CommonCallback {
    final HomeMoreDialog.MoreGridAdapter adapter;
    final ImageView imageView;

    static {
        fixHelper.fixfunc(new int[]{4206, 4207, 4208, 4209, 4210});
    }

    HomeMoreDialog$MoreGridAdapter$1(HomeMoreDialog.MoreGridAdapter adapter, ImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    public void onSuccess(Object o) {
        // The untyped success callback casts the result to Drawable and hands it to the typed
        // overload; a result that is not a Drawable would throw ClassCastException here.
        onSuccess((Drawable) o);
    }

    // a picture that does not come leaves the placeholder
    public void onError(Throwable throwable, boolean b) {
    }

    public void onCancelled(Callback.CancelledException e) {
    }

    public void onFinished() {
    }

    public void onSuccess(final Drawable drawable) {
        HomeMoreDialog.access$300(adapter, drawable, imageView);
    }
}
