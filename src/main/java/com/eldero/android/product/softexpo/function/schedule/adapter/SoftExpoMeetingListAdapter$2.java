package com.eldero.android.product.softexpo.function.schedule.adapter;

import android.graphics.drawable.Drawable;

import com.ali.fixHelper;

import org.xutils.common.Callback;

// anonymous class implementing Callback$CommonCallback
class SoftExpoMeetingListAdapter$2 implements Callback.CommonCallback<Drawable> {
    /**
     * Back reference to the adapter that started the image request.
     */
    final /* synthetic */ SoftExpoMeetingListAdapter this$0;

    // registers the hot-fix implementations of the native callbacks
    static {
        // Registers the five native callbacks, counting both onSuccess overloads.
        fixHelper.fixfunc(new int[]{8604, 8605, 8606, 8607, 8608});
    }

    /**
     * Holds the adapter only; unlike the user-meeting callback, no target ImageView is captured
     * here.
     */
    SoftExpoMeetingListAdapter$2(SoftExpoMeetingListAdapter softExpoMeetingListAdapter) {
        this.this$0 = softExpoMeetingListAdapter;
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        // the image view keeps the failure picture of the options
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
    }

    @Override
    public void onFinished() {
    }

    /**
     * bind has set the picture on the row's image view already.
     */
    @Override
    public void onSuccess(Drawable result) {
    }
}
