package com.eldero.android.product.softexpo.function.schedule.adapter;

import android.annotation.TargetApi;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.ali.fixHelper;

import org.xutils.common.Callback;

// anonymous class implementing Callback$CommonCallback
class SoftExpoUserMeetingListAdapter$1 implements Callback.CommonCallback<Drawable> {
    /**
     * Back reference to the owning adapter.
     */
    final /* synthetic */ SoftExpoUserMeetingListAdapter this$0;
    /**
     * The image view captured when the request is made; with recycled rows it may already show
     * another item when the result arrives (its tag is then another request).
     */
    final /* synthetic */ ImageView val$imageView;

    // registers the hot-fix implementations of the native callbacks
    static {
        // Registers the five native callbacks, counting both onSuccess overloads.
        fixHelper.fixfunc(new int[]{6612, 6613, 6614, 6615, 6616});
    }

    SoftExpoUserMeetingListAdapter$1(SoftExpoUserMeetingListAdapter softExpoUserMeetingListAdapter, ImageView imageView) {
        this.this$0 = softExpoUserMeetingListAdapter;
        this.val$imageView = imageView;
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        // the placeholder stays
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
    }

    /**
     * Marked for API 16, so calls it makes can assume that level.
     */
    @Override
    @TargetApi(16)
    public void onFinished() {
    }

    @Override
    public void onSuccess(Drawable result) {
        if (val$imageView.getTag() == this) {
            val$imageView.setImageDrawable(result);
        }
    }
}
