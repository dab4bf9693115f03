package com.eldero.android.product.softexpo.function.friend.mvp;

import com.ali.fixHelper;

import org.xutils.common.Callback;

/**
 * Network callback for removing a friend, sending the outcome on to the request callback.
 */
class RemoveFriendCallback implements Callback.CommonCallback<String> {

    final SoftExpoFriendModel model;

    final SoftExpoFriendConstract.RequestCallback callback;

    static {
        // Binds the native bodies of the overrides below once, when the class loads.
        fixHelper.fixfunc(new int[]{11600, 11601, 11602, 11603, 11604});
    }

    RemoveFriendCallback(SoftExpoFriendModel model, SoftExpoFriendConstract.RequestCallback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public native void onSuccess(String result);

    @Override
    public native void onError(Throwable throwable, boolean isOnCallback);

    @Override
    public native void onCancelled(Callback.CancelledException cancelledException);

    @Override
    public native void onFinished();
}
