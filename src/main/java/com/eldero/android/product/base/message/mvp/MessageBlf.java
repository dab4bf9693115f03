package com.eldero.android.product.base.message.mvp;

import com.ali.fixHelper;
import com.eldero.android.product.application.MyApplication;

import org.xutils.DbManager;
import org.xutils.x;

/**
 * Business layer for the message list, holding the xUtils database handle used by the native
 * methods below.
 */
public class MessageBlf {

    private DbManager mDbManager;

    // 注册原生方法实现
    static {
        // Binds the native bodies of this class; it must run before any native method here is
        // called.
        fixHelper.fixfunc(new int[]{11223, 11224});
    }

    public MessageBlf() {
        // Opens the database from the application-wide config, so MyApplication.daoConfig must be
        // set before construction.
        mDbManager = x.getDb(MyApplication.daoConfig);
    }

    /**
     * Static accessor that lets nested callback classes read the private database handle.
     */
    static DbManager access$000(MessageBlf blf) {
        return blf.mDbManager;
    }

    /**
     * 获取消息列表
     */
    public native void getInfoList(final MessageConstract.GetDataCallback callback);

    /**
     * 请求消息线上数据接口
     */
    public native void requestInfoList(String classId, final int nowpage, final MessageConstract.RequestDataCallback callback);
}
