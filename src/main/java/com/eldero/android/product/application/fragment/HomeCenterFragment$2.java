package com.eldero.android.product.application.fragment;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.ali.fixHelper;

import org.xutils.common.Callback;

/**
 * Image load callback for one tab. It holds the fragment and the ImageView that the loaded
 * drawable belongs to.
 */
class HomeCenterFragment$2 implements Callback.CommonCallback<Drawable> {
    final /* synthetic */ HomeCenterFragment this$0;
    final /* synthetic */ ImageView val$imageView;

    static {
        fixHelper.fixfunc(new int[]{6116, 6117, 6118, 6119, 6120});
    }

    HomeCenterFragment$2(HomeCenterFragment this$0, ImageView imageView) {
        this.this$0 = this$0;
        this.val$imageView = imageView;
    }

    /**
     * The tab's picture arrived: it goes in tinted.
     */
    @Override
    public void onSuccess(Drawable drawable) {
        HomeCenterFragment.access$800(this$0, drawable, val$imageView);
    }

    // a picture that does not come leaves the tab's placeholder
    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
    }

    @Override
    public void onFinished() {
    }
}
