package com.eldero.android.product.base.column.mvp;

import com.ali.fixHelper;

import org.xutils.common.Callback;

/**
 * Same shape as ColumnModelCallback1, with its own id, oldflag and target callback for a second
 * kind of request.
 */
class ColumnModelCallback2 implements Callback.CommonCallback {
    final ColumnModel model;

    final String id;

    final String oldflag;

    final ColumnContract.RequestDataCallback callback;
    static {
        fixHelper.fixfunc(new int[]{6834, 6835, 6836, 6837, 6838});
    }

    /**
     * Fields are final, so a new instance is needed for each request.
     */
    ColumnModelCallback2(ColumnModel model, String id, String oldflag, ColumnContract.RequestDataCallback callback) {
        this.model = model;
        this.id = id;
        this.oldflag = oldflag;
        this.callback = callback;
    }

    @Override
    public native void onSuccess(Object result);

    /**
     * String overload beside the Object override required by CommonCallback.
     */
    public native void onSuccess(String result);

    @Override
    public native void onError(Throwable throwable, boolean isOnCallback);

    @Override
    public native void onCancelled(Callback.CancelledException e);

    @Override
    public native void onFinished();
}
