package com.eldero.android.product.base.column.mvp;

import com.ali.fixHelper;
import com.eldero.android.product.application.MyApplication;
import com.eldero.android.product.config.BaseRequestUrl;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 功能：栏目Model
 */
public class ColumnModel {
    static {
        // Static initializer, run once when the class loads and so before any of the native
        // methods below are called.
        fixHelper.fixfunc(new int[]{6389, 6390, 6391, 6392, 6393, 6394, 6395, 6396, 6397});
    }

    // 获取数据库操作对象
    private DbManager db;

    /**
     * Every model takes its DbManager from the shared application config, so all instances use the
     * same database settings.
     */
    public ColumnModel() {
        this.db = x.getDb(MyApplication.daoConfig);
    }

    /**
     * 执行更新栏目数据库任务
     */
    private native void lambdaUpdateIsShow(ColumnEntity.ResourceEntity entity, String isShow);

    /**
     * Raw List because it is handed to ColumnModelUpdateOrderIdTask, which keeps the list untyped.
     */
    private native void lambdaUpdateOrderId(String flag, List list);

    public native void updateOrderId(List<ColumnEntity.ResourceEntity> columnList, String rescid);

    public native void updateIsShow(final ColumnEntity.ResourceEntity entity, final String isShow);
    public native void requestAllcol(String rescid, final ColumnContract.RequestDataCallback callback);
    public List<ColumnEntity.ResourceEntity> getFatherColInfo(String resourceid) {
        try {
            List<ColumnEntity.ResourceEntity> list = db.selector(ColumnEntity.ResourceEntity.class)
                    .where("parid", "=", resourceid).orderBy("orderid").findAll();
            return list == null ? new ArrayList<>() : list;
        } catch (DbException e) {
            return new ArrayList<>();
        }
    }
    public native void queryAllcol(String oldflag, String rescid, final ColumnContract.GetDataCallback callback);

    /** The server's children of column rescid; they replace the stored ones (ColumnModelCallback1). */
    public void requestCates(String rescid, final ColumnContract.RequestDataCallback callback) {
        RequestParams params = new RequestParams(BaseRequestUrl.getInstance().getColUrl(rescid, ""));
        x.http().get(params, new ColumnModelCallback1(this, rescid, "", callback));
    }

    /** The stored children of column rescid, in their order; none stored yet: the server's. */
    public void queryCates(String rescid, final ColumnContract.GetDataCallback callback) {
        List<ColumnEntity.ResourceEntity> list = getFatherColInfo(rescid);
        if (!list.isEmpty()) {
            callback.onDataLoaded(list);
            return;
        }
        requestCates(rescid, new ColumnContract.RequestDataCallback() {
            @Override
            public void requestSuccessed(List<ColumnEntity.ResourceEntity> columnList) {
                List<ColumnEntity.ResourceEntity> children = getFatherColInfo(rescid);
                if (children.isEmpty()) {
                    callback.onDataNotAvailable();
                } else {
                    callback.onDataLoaded(children);
                }
            }

            @Override
            public void requestFailed(String msg) {
                callback.onDataNotAvailable();
            }
        });
    }

    /**
     * The server's answer for column rescid replaces the stored one; a row is rescid's child unless
     * the server names another parent (a service under a group, say).
     */
    void saveCates(String rescid, List<ColumnEntity.ResourceEntity> list) {
        try {
            db.delete(ColumnEntity.ResourceEntity.class, WhereBuilder.b("cateid", "=", rescid));
            for (ColumnEntity.ResourceEntity column : list) {
                column.setCateid(rescid);
                if (column.getParid() == null || column.getParid().isEmpty()) {
                    column.setParid(rescid);
                }
            }
            db.save(list);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
