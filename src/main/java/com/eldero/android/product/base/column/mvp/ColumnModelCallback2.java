package com.eldero.android.product.base.column.mvp;

import com.ali.fixHelper;

import org.xutils.common.Callback;

/**
 * Same shape as ColumnModelCallback1, with its own id, oldflag and target callback for a second
 * kind of request.
 */
class ColumnModelCallback2 implements Callback.CommonCallback<String> {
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

    /**
     * The children of column id: when the server's flag is the stored one they are the stored
     * children; else the server's replace them. Either way they go to the callback.
     */
    @Override
    public void onSuccess(String result) {
        // a row is column id's child unless the server names another parent (a service under a
        // group, say)
        ColumnModel.access$000(model, result, oldflag, "cateid", id, ColumnModel.CATES_FLAG_KEY,
                () -> ColumnModel.access$100(model, id), resource -> {
                    resource.setCateid(id);
                    if (resource.getParid() == null || resource.getParid().isEmpty()) {
                        resource.setParid(id);
                    }
                }, callback);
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
