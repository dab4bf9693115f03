package com.eldero.android.product.base.column.mvp;

import com.ali.fixHelper;

import java.util.List;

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

    /** The children of column id (ColumnEntity {flag, resource}); none is a failure. */
    @Override
    public void onSuccess(String result) {
        ColumnEntity entity = new ColumnResponseParser().parse(result, oldflag);
        List<ColumnEntity.ResourceEntity> list = entity == null ? null : entity.getResource();
        if (list == null || list.isEmpty()) {
            callback.requestFailed("当前无栏目请求数据");
            return;
        }
        model.saveCates(id, list);
        callback.requestSuccessed(list);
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
