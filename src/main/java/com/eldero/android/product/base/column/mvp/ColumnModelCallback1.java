package com.eldero.android.product.base.column.mvp;

import com.ali.fixHelper;

import org.xutils.common.Callback;

/**
 * Network callback that keeps the id and oldflag from the request and passes results to the
 * caller's RequestDataCallback.
 */
class ColumnModelCallback1 implements Callback.CommonCallback {
    static {
        fixHelper.fixfunc(new int[]{6902, 6903, 6904, 6905, 6906});
    }

    final ColumnModel model;

    final String id;

    final String oldflag;

    final ColumnContract.RequestDataCallback callback;

    /**
     * Every field is final and set only here, so one instance serves exactly one request.
     */
    ColumnModelCallback1(ColumnModel model, String id, String oldflag, ColumnContract.RequestDataCallback callback) {
        this.model = model;
        this.id = id;
        this.oldflag = oldflag;
        this.callback = callback;
    }

    @Override
    public native void onSuccess(Object result);

    /**
     * Overload taking a String, separate from the Object override above.
     */
    public native void onSuccess(String result);

    @Override
    public native void onError(Throwable throwable, boolean isOnCallback);

    @Override
    public native void onCancelled(Callback.CancelledException e);

    @Override
    public native void onFinished();
}
