package com.eldero.android.product.base.search.model;

import android.app.Activity;
import android.os.Handler;

import com.ali.fixHelper;
import com.eldero.android.product.base.search.entity.HotsearchEntity;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;
import org.xutils.x;

public class SearchHistoryBlf {

    /**
     * Handler passed in by the caller; background work reports results through it.
     */
    private Handler handler;
    private DbManager db = null;
    private DbManager.DaoConfig dbconfig;

    /** The handler's message that carries the history (a List of HotsearchEntity, newest first). */
    public static final int HISTORY = 1;

    static {
        fixHelper.fixfunc(new int[]{10126, 10127, 10128, 10129});
    }

    // Accessors used by the patched method bodies
    static DbManager access$000(SearchHistoryBlf blf) {
        return blf.db;
    }

    static Handler access$100(SearchHistoryBlf blf) {
        return blf.handler;
    }

    public SearchHistoryBlf(Activity activity, Handler handler){
        this.handler = handler;
        // The database name and version 6 must match every other opener of this file, or xUtils
        // will run its upgrade path.
        dbconfig = new DbManager.DaoConfig()
                .setDbName("jmportal.db")
                .setDbVersion(6)
                .setAllowTransaction(true);
        // Opened once per instance; all native methods below share this manager.
        db = x.getDb(dbconfig);
    }

    /**
     * 删除
     */
    public void deleteall() throws DbException {
        db.delete(HotsearchEntity.class);
    }

    /**
     * 查询: read on a thread of its own; the handler gets the list as message HISTORY.
     */
    public void getInfoList() {
        new SearchHistoryBlf$1(this).start();
    }

    /**
     * 收藏添加/删除: a word searched again moves to the top, it is not kept twice.
     */
    public void insertCollection(HotsearchEntity entity) {
        try {
            db.delete(HotsearchEntity.class, WhereBuilder.b("name", "=", entity.getName()));
            db.save(entity);
        } catch (DbException e) {
        }
    }
    public native void deleteCollection(String infoId);

}
