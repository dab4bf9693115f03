package com.eldero.android.product.base.subscribe.mvp;

import com.ali.fixHelper;

import org.xutils.common.Callback;

/**
 * xUtils callback for adding or removing one resource. type records which of the two, and
 * resourceid records which resource.
 */
class ResourceIdCallback implements Callback.CommonCallback {
    final SubscribeModel model;
    final int type;
    final String resourceid;
    final SubscribeConstract.RequestDataCallback callback;

    static {
        fixHelper.fixfunc(new int[]{7247, 7248, 7249, 7250, 7251});
    }

    ResourceIdCallback(SubscribeModel subscribeModel, int addOrDel, String resourceId, SubscribeConstract.RequestDataCallback requestDataCallback) {
        model = subscribeModel;
        type = addOrDel;
        resourceid = resourceId;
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
     * An overload that takes the response as a String.
     */
    public native void onSuccess(String result);
}
