package com.eldero.android.product.base.message.mvp;

import com.ali.fixHelper;

import org.xutils.common.Callback;

/**
 * Network callback for requestInfoList that carries the owning MessageBlf, an int type and the
 * presenter callback to report back to.
 */
class MessageBlf$1 implements Callback.CommonCallback {

    final MessageBlf this$0;
    final int val$type;
    final MessageConstract.RequestDataCallback val$callback;

    static {
        // Binds the native bodies of the five callback methods below; each stays unusable until
        // this runs.
        fixHelper.fixfunc(new int[]{7963, 7964, 7965, 7966, 7967});
    }

    /**
     * Captured values are final, so one instance serves exactly one request.
     */
    MessageBlf$1(MessageBlf blf, int type, MessageConstract.RequestDataCallback requestDataCallback) {
        this.this$0 = blf;
        this.val$type = type;
        this.val$callback = requestDataCallback;
    }

    @Override
    public native void onCancelled(Callback.CancelledException throwable);

    @Override
    public native void onError(Throwable throwable, boolean error);

    @Override
    public native void onFinished();

    @Override
    public native void onSuccess(Object result);

    /**
     * Typed overload next to the Object form, which the generic callback interface declares.
     */
    public native void onSuccess(String result);
}
