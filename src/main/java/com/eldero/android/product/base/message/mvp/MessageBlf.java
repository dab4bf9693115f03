/*
 * Fetches message pages from the server and reads the locally stored first page. requestInfoList
 * builds a GET to BaseConfig's pushlist address and hands the reply to MessageBlf$1. MessageBlf$1
 * reaches mDbManager through access$000 and replaces the rows marked MARK. getInfoList reads those
 * rows back in tid order. The two paths share only that table and the MARK value.
 */
package com.eldero.android.product.base.message.mvp;

import com.ali.fixHelper;
import com.eldero.android.product.BuildConfig;
import com.eldero.android.product.application.MyApplication;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;
import com.eldero.android.product.config.BaseConfig;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.util.List;

public class MessageBlf {

    private DbManager mDbManager;

    // 注册原生方法实现
    static {
        fixHelper.fixfunc(new int[]{11223, 11224});
    }

    public MessageBlf() {
        // The handle is opened from the app-wide daoConfig, so reads here and writes in
        // MessageBlf$1 go to the same configured database.
        mDbManager = x.getDb(MyApplication.daoConfig);
    }

    static DbManager access$000(MessageBlf blf) {
        return blf.mDbManager;
    }

    /**
     * 获取消息列表
     */
    public void getInfoList(final MessageConstract.GetDataCallback callback) {
        List<InfoListEntity.InfoEntity> list = null;
        try {
            // A DbException leaves list null, which is reported the same way as having no stored
            // rows.
            list = mDbManager.selector(InfoListEntity.InfoEntity.class).where("mark", "=", MARK).orderBy("tid").findAll();
        } catch (DbException e) {
        }
        // Exactly one of onDataLoaded or onDataNotAvailable is called, synchronously, before this
        // method returns.
        if (list != null && !list.isEmpty()) {
            callback.onDataLoaded(list);
        } else {
            callback.onDataNotAvailable();
        }
    }

    /** The mark of the rows that keep the first page of messages on the phone. */
    static final String MARK = "message";

    /**
     * 请求消息线上数据接口
     */
    public void requestInfoList(String classId, final int nowpage, final MessageConstract.RequestDataCallback callback) {
        RequestParams params = new RequestParams(new BaseConfig().pushlist);
        params.addQueryStringParameter("siteid", BuildConfig.SITEID);
        params.addQueryStringParameter("clienttype", BaseConfig.CLIENTTYPE);
        params.addQueryStringParameter("classid", classId);
        // pagenum is the page asked for, and page 1 is the only one MessageBlf$1 stores. listnum
        // sets the page size to BaseConfig.LIST_COUNT.
        params.addQueryStringParameter("pagenum", String.valueOf(nowpage));
        params.addQueryStringParameter("listnum", String.valueOf(BaseConfig.LIST_COUNT));
        // nowpage is passed to MessageBlf$1 as its type, which decides whether the page is saved
        // locally.
        x.http().get(params, new MessageBlf$1(this, nowpage, callback));
    }
}
