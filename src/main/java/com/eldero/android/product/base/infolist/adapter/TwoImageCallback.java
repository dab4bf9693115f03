/*
 * Receives the outcome of the xUtils image load for one image in the two-column list, and holds
 * the adapter and the target view. All four callbacks have empty bodies, so success, error,
 * cancellation and completion add no behaviour here.
 */
package com.eldero.android.product.base.infolist.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import org.xutils.common.Callback;

class TwoImageCallback implements Callback.CommonCallback<Drawable> {
    final InfoListTwoAdapter adapter;
    final ImageView imageView;

    TwoImageCallback(InfoListTwoAdapter adapter, ImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
    }

    @Override
    public void onError(Throwable ex, boolean b) {
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onSuccess(Drawable drawable) {
    }
}
