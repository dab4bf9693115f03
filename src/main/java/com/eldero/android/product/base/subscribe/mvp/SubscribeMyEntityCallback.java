package com.eldero.android.product.base.subscribe.mvp;

import com.ali.fixHelper;

import org.xutils.common.Callback;

/**
 * xUtils callback for the user's own list. It has no flag field, unlike the other list callbacks.
 */
class SubscribeMyEntityCallback implements Callback.CommonCallback {
    final SubscribeModel model;
    final SubscribeConstract.RequestDataCallback callback;

    static {
        fixHelper.fixfunc(new int[]{7079, 7080, 7081, 7082, 7083});
    }

    SubscribeMyEntityCallback(SubscribeModel subscribeModel, SubscribeConstract.RequestDataCallback requestDataCallback) {
        model = subscribeModel;
        callback = requestDataCallback;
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
     * An overload with the typed result, separate from the generic onSuccess(Object) that xUtils
     * calls.
     */
    public native void onSuccess(SubscribeMyEntity subscribeMyEntity);
}
