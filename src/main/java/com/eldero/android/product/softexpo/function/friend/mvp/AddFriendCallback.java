package com.eldero.android.product.softexpo.function.friend.mvp;

import com.ali.fixHelper;

import org.xutils.common.Callback;

/**
 * Network callback for adding a friend, sending the outcome on to the request callback.
 */
class AddFriendCallback implements Callback.CommonCallback<String> {

    final SoftExpoFriendModel model;

    final SoftExpoFriendConstract.RequestCallback callback;

    static {
        // Binds the native bodies of the overrides below once, when the class loads.
        fixHelper.fixfunc(new int[]{11887, 11888, 11889, 11890, 11891});
    }

    AddFriendCallback(SoftExpoFriendModel model, SoftExpoFriendConstract.RequestCallback callback) {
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
