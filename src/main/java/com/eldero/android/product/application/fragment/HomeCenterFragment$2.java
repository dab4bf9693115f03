package com.eldero.android.product.application.fragment;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.ali.fixHelper;

import org.xutils.common.Callback;

/**
 * Image load callback for one tab. It holds the fragment and the ImageView that the loaded
 * drawable belongs to.
 */
class HomeCenterFragment$2 implements Callback.CommonCallback {
    final /* synthetic */ HomeCenterFragment this$0;
    final /* synthetic */ ImageView val$imageView;

    static {
        fixHelper.fixfunc(new int[]{6116, 6117, 6118, 6119, 6120});
    }

    HomeCenterFragment$2(HomeCenterFragment this$0, ImageView imageView) {
        this.this$0 = this$0;
        this.val$imageView = imageView;
    }

    @Override
    public native void onSuccess(Object obj);

    /**
     * Typed overload of the generic onSuccess, taking the result as a Drawable.
     */
    public native void onSuccess(Drawable drawable);

    @Override
    public native void onError(Throwable ex, boolean isOnCallback);

    @Override
    public native void onCancelled(Callback.CancelledException cex);

    @Override
    public native void onFinished();
}
