package com.eldero.android.product.base.subscribe.mvp;

import com.ali.fixHelper;

import org.xutils.common.Callback;

/**
 * xUtils callback for the class-list request. It keeps the previous flag so the reply can be
 * compared with it.
 */
class SubscribeClassifyCallback implements Callback.CommonCallback {
    final SubscribeModel model;
    final String oldFlag;
    final SubscribeConstract.RequestDataCallback callback;

    static {
        fixHelper.fixfunc(new int[]{7126, 7127, 7128, 7129, 7130});
    }

    /**
     * All three arguments are stored as given.
     */
    SubscribeClassifyCallback(SubscribeModel subscribeModel, String flagInfo, SubscribeConstract.RequestDataCallback requestDataCallback) {
        model = subscribeModel;
        oldFlag = flagInfo;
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
    public native void onSuccess(SubscribeClassifyEntity subscribeClassifyEntity);
}
