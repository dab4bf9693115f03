package com.eldero.android.product.base.column.mvp;

import com.ali.fixHelper;

import org.xutils.common.Callback;

/**
 * Network callback that keeps the id and oldflag from the request and passes results to the
 * caller's RequestDataCallback.
 */
class ColumnModelCallback1 implements Callback.CommonCallback<String> {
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

    /**
     * The columns of channel id: when the server's flag is the stored one they are the stored
     * columns; else the server's replace them. Either way they go to the callback.
     */
    @Override
    public void onSuccess(String result) {
        ColumnModel.access$000(model, result, oldflag, "channelid", id, ColumnModel.ALLCOL_FLAG_KEY,
                () -> ColumnModel.access$200(model, id), resource -> resource.setChannelid(id), callback);
    }

    @Override
    public void onError(Throwable throwable, boolean isOnCallback) {
        callback.requestFailed("网络不给力");
    }

    @Override
    public void onCancelled(Callback.CancelledException e) {
    }

    @Override
    public void onFinished() {
    }
}
