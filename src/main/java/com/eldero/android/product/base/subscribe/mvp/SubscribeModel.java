package com.eldero.android.product.base.subscribe.mvp;

import com.ali.fixHelper;
import com.eldero.android.product.application.MyApplication;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

/**
 * Data access for subscriptions: remote requests through xUtils and local reads and writes through
 * one DbManager.
 */
public class SubscribeModel {
    /**
     * The DbManager is built once for each model, from the application's shared database config.
     */
    private DbManager mDbManager = x.getDb(MyApplication.daoConfig);

    static {
        fixHelper.fixfunc(new int[]{262, 263, 264, 265, 266, 267, 268, 269, 270, 271, 272, 273});
    }

    // Accessors used by the request callback classes
    static DbManager dbManagerOf(SubscribeModel model) {
        return model.mDbManager;
    }

    static List myListOf(SubscribeModel model) {
        return model.queryMyList();
    }

    public native void getSubClassify(final SubscribeConstract.GetDataCallback getDataCallback);

    public native void getSubInfo(String classid,final SubscribeConstract.GetDataCallback getDataCallback);

    public native void requestSubClassify( final SubscribeConstract.RequestDataCallback requestDataCallback);

    public native void requestBookcates( final SubscribeConstract.RequestDataCallback requestDataCallback);

    /**
     * resources is sent as given. Results come back through requestDataCallback, not as a return
     * value.
     */
    public native void requestMyCateslist( String resources, final SubscribeConstract.RequestDataCallback requestDataCallback);

    public native void getMycateslist(final SubscribeConstract.GetDataCallback getDataCallback);

    private native List<SubscribeEntity.ResourceBean> queryMyList();

    public native void requestAddcCates(String url, final String rid, final int flag, final SubscribeConstract.RequestDataCallback requestDataCallback);

    public native boolean isExist(String resourceid);

    public void deleteAll() {
        try {
            mDbManager.delete(SubscribeEntity.ResourceBean.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public native int getMaxTopid();

    /**
     * Takes resourceid as the key, so it changes only the row with that id.
     */
    public native void updateTopid(String resourceid, boolean isSelectTop);
}
