package com.eldero.android.product.base.subscribe.mvp;

import com.ali.fixHelper;

import org.xutils.common.Callback;

/**
 * xUtils callback for a resource-list request. It keeps the earlier flag for comparison with the
 * new reply.
 */
class SubscribeEntityCallback implements Callback.CommonCallback {
    final SubscribeModel model;
    final String oldFlag;
    final SubscribeConstract.RequestDataCallback callback;

    static {
        fixHelper.fixfunc(new int[]{7114, 7115, 7116, 7117, 7118});
    }

    SubscribeEntityCallback(SubscribeModel subscribeModel, String flagInfo, SubscribeConstract.RequestDataCallback requestDataCallback) {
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
    public native void onSuccess(SubscribeEntity subscribeEntity);
}
