package com.eldero.android.product.softexpo.function.schedule.adapter;

import android.graphics.drawable.Drawable;

import com.ali.fixHelper;

import org.xutils.common.Callback;

// anonymous class implementing Callback$CommonCallback
class SoftExpoMeetingListAdapter$2 implements Callback.CommonCallback<Object> {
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
    public native void onSuccess(Object result);

    @Override
    public native void onError(Throwable ex, boolean isOnCallback);

    @Override
    public native void onCancelled(Callback.CancelledException cex);

    @Override
    public native void onFinished();

    /**
     * Typed overload next to onSuccess(Object); both are registered above and must remain
     * declared.
     */
    public native void onSuccess(Drawable result);
}
