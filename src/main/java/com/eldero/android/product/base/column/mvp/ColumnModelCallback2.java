package com.eldero.android.product.base.column.mvp;

import com.ali.fixHelper;
import com.eldero.android.product.application.MyApplication;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;
import org.xutils.x;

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
     * The children of column id: stored under it (replacing the old ones) and handed on; none is a
     * failure.
     */
    @Override
    public void onSuccess(String result) {
        ColumnEntity entity = new ColumnResponseParser().parse(result, oldflag);
        List<ColumnEntity.ResourceEntity> list = entity == null ? null : entity.getResource();
        if (list == null || list.isEmpty()) {
            callback.requestFailed("暂无栏目");
            return;
        }
        for (ColumnEntity.ResourceEntity resource : list) {
            resource.setParid(id);
        }
        try {
            x.getDb(MyApplication.daoConfig).delete(ColumnEntity.ResourceEntity.class, WhereBuilder.b("parid", "=", id));
            x.getDb(MyApplication.daoConfig).save(list);
        } catch (DbException e) {
            e.printStackTrace();
        }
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
