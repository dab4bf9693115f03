package com.eldero.android.product.base.column.mvp;

import com.ali.fixHelper;
import com.eldero.android.platform.utils.SPUtils;
import com.eldero.android.product.application.MyApplication;
import com.eldero.android.product.config.BaseRequestUrl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.xutils.DbManager;
import org.xutils.common.util.KeyValue;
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
    private void lambdaUpdateIsShow(ColumnEntity.ResourceEntity entity, String isShow) {
        entity.setIsShow(isShow);
        try {
            db.update(entity, "isShow");
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Raw List because it is handed to ColumnModelUpdateOrderIdTask, which keeps the list untyped.
     */
    private void lambdaUpdateOrderId(String flag, List list) {
        // flag: the channel; each column's orderid is its place in the list
        try {
            for (int i = 0; i < list.size(); i++) {
                ColumnEntity.ResourceEntity entity = (ColumnEntity.ResourceEntity) list.get(i);
                db.update(ColumnEntity.ResourceEntity.class, WhereBuilder.b("channelid", "=", flag)
                        .and("resourceid", "=", entity.getResourceId()), new KeyValue("orderid", i));
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    // for the tasks of this package
    static void access$lambda$0(ColumnModel model, String flag, List list) {
        model.lambdaUpdateOrderId(flag, list);
    }

    static void access$lambda$1(ColumnModel model, ColumnEntity.ResourceEntity entity, String isShow) {
        model.lambdaUpdateIsShow(entity, isShow);
    }

    // the edits are written one after the other, in the order they were made; each order as it
    // was when made
    private static final Executor WRITES = Executors.newSingleThreadExecutor();

    public void updateOrderId(List<ColumnEntity.ResourceEntity> columnList, String rescid) {
        WRITES.execute(ColumnModelUpdateOrderIdTask.lambdaFactory(this, rescid, new ArrayList<>(columnList)));
    }

    public void updateIsShow(final ColumnEntity.ResourceEntity entity, final String isShow) {
        WRITES.execute(ColumnModelUpdateIsShowTask.lambdaFactory(this, entity, isShow));
    }
    public void requestAllcol(String rescid, final ColumnContract.RequestDataCallback callback) {
        // the flag of the last stored answer goes with the request: an unchanged one means the
        // stored columns are current
        String flag = (String) SPUtils.get(ALLCOL_FLAG_KEY + rescid, "");
        RequestParams params = new RequestParams(BaseRequestUrl.getInstance().getAllcolUrl(flag, rescid));
        x.http().get(params, new ColumnModelCallback1(this, rescid, flag, callback));
    }
    /**
     * The stored children of column resourceid, in their order (none: an empty list).
     */
    public List<ColumnEntity.ResourceEntity> getFatherColInfo(String resourceid) {
        List<ColumnEntity.ResourceEntity> list = queryChildren(resourceid);
        return list == null ? new ArrayList<>() : list;
    }
    /**
     * The stored columns of channel rescid whose isShow is oldflag, in their order.
     */
    public void queryAllcol(String oldflag, String rescid, final ColumnContract.GetDataCallback callback) {
        List<ColumnEntity.ResourceEntity> list = null;
        try {
            list = db.selector(ColumnEntity.ResourceEntity.class).where("channelid", "=", rescid)
                    .and("isShow", "=", oldflag).orderBy("orderid").findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        if (list == null || list.isEmpty()) {
            callback.onDataNotAvailable();
        } else {
            callback.onDataLoaded(list);
        }
    }

    public void requestCates(String rescid, final ColumnContract.RequestDataCallback callback) {
        String flag = (String) SPUtils.get(CATES_FLAG_KEY + rescid, "");
        RequestParams params = new RequestParams(BaseRequestUrl.getInstance().getColUrl(rescid, flag));
        x.http().get(params, new ColumnModelCallback2(this, rescid, flag, callback));
    }

    /**
     * The stored children of column rescid, in their order.
     */
    public void queryCates(String rescid, final ColumnContract.GetDataCallback callback) {
        List<ColumnEntity.ResourceEntity> list = getFatherColInfo(rescid);
        if (list.isEmpty()) {
            callback.onDataNotAvailable();
        } else {
            callback.onDataLoaded(list);
        }
    }

    /**
     * The stored children of column rescid; none stored yet: the server's, for a caller that asks
     * for no request of its own.
     */
    public void loadCates(String rescid, final ColumnContract.GetDataCallback callback) {
        if (!getFatherColInfo(rescid).isEmpty()) {
            queryCates(rescid, callback);
            return;
        }
        requestCates(rescid, new ColumnContract.RequestDataCallback() {
            @Override
            public void requestSuccessed(List<ColumnEntity.ResourceEntity> columnList) {
                queryCates(rescid, callback);
            }

            @Override
            public void requestFailed(String msg) {
                callback.onDataNotAvailable();
            }
        });
    }

    private List<ColumnEntity.ResourceEntity> queryChildren(String rescid) {
        try {
            return db.selector(ColumnEntity.ResourceEntity.class).where("parid", "=", rescid).orderBy("orderid").findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Replaces the stored columns whose column `key` is id with list, and keeps the server's flag
     * of that answer.
     */
    private void store(String key, String id, List<ColumnEntity.ResourceEntity> list, String flagKey, String flag) {
        try {
            db.delete(ColumnEntity.ResourceEntity.class, WhereBuilder.b(key, "=", id));
            db.save(list);
            SPUtils.put(flagKey + id, flag == null ? "" : flag);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * A column answer of the server (ColumnModelCallback1 and 2): when its flag is the stored one
     * (oldflag) the stored rows, else its own rows, each marked, in place of the stored ones whose
     * column `key` is id. Either way they go to the callback.
     */
    static void access$000(ColumnModel model, String result, String oldflag, String key, String id, String flagKey,
                           Supplier<List<ColumnEntity.ResourceEntity>> stored,
                           Consumer<ColumnEntity.ResourceEntity> mark, ColumnContract.RequestDataCallback callback) {
        ColumnEntity entity = new ColumnResponseParser().parse(result, oldflag);
        if (entity == null) {
            callback.requestFailed("栏目请求失败");
            return;
        }
        List<ColumnEntity.ResourceEntity> list;
        if (oldflag.equals(entity.getFlag())) {
            list = stored.get();
        } else {
            list = entity.getResource();
            if (list != null && !list.isEmpty()) {
                list.forEach(mark);
                model.store(key, id, list, flagKey, entity.getFlag());
            }
        }
        if (list == null || list.isEmpty()) {
            callback.requestFailed("当前无栏目请求数据");
        } else {
            callback.requestSuccessed(list);
        }
    }

    static List<ColumnEntity.ResourceEntity> access$100(ColumnModel model, String rescid) {
        return model.queryChildren(rescid);
    }

    // the stored columns of a channel, shown or not, in their order
    static List<ColumnEntity.ResourceEntity> access$200(ColumnModel model, String channelid) {
        try {
            return model.db.selector(ColumnEntity.ResourceEntity.class).where("channelid", "=", channelid).orderBy("orderid").findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Key prefixes of the stored flags: a channel's columns, a column's children. */
    static final String ALLCOL_FLAG_KEY = "allcol_flag_";
    static final String CATES_FLAG_KEY = "cates_flag_";
}
