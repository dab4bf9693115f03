package com.eldero.android.product.base.column.mvp;

import com.ali.fixHelper;

import org.xutils.common.Callback;
import com.eldero.android.product.application.MyApplication;
import org.xutils.DbManager;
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
     * The columns under the requested one replace those saved for it.
     */
    @Override
    public void onSuccess(String result) {
        ColumnEntity entity = new ColumnResponseParser().parse(result, oldflag);
        if (entity == null || entity.getResource() == null) {
            callback.requestFailed("当前无栏目请求数据");
            return;
        }
        DbManager db = x.getDb(MyApplication.daoConfig);
        try {
            db.delete(ColumnEntity.ResourceEntity.class, WhereBuilder.b("cateid", "=", id));
            for (ColumnEntity.ResourceEntity resource : entity.getResource()) {
                resource.setCateid(id);
                db.save(resource);
            }
        } catch (DbException e) {
            callback.requestFailed(e.getMessage());
            return;
        }
        callback.requestSuccessed(entity.getResource());
    }

    @Override
    public void onError(Throwable throwable, boolean isOnCallback) {
        callback.requestFailed(throwable.getMessage());
    }

    @Override
    public void onCancelled(Callback.CancelledException e) {
    }

    @Override
    public void onFinished() {
    }
}
