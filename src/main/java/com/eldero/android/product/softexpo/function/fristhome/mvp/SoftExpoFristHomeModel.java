package com.eldero.android.product.softexpo.function.fristhome.mvp;

import com.ali.fixHelper;
import com.eldero.android.product.application.MyApplication;

import org.xutils.DbManager;
import org.xutils.x;

/**
 * data层
 * 处理数据接口
 */
public class SoftExpoFristHomeModel {

    /**
     * Database handle opened with the application's dao config when the object is constructed, so
     * the config must already be set up by then.
     */
    private DbManager mDbManager = x.getDb(MyApplication.daoConfig);

    static {
        fixHelper.fixfunc(new int[]{4589, 4590, 4591, 4592, 4593});
    }

    /**
     * Static accessor for the private database handle, used by code outside the class body.
     */
    static DbManager access$000(SoftExpoFristHomeModel model) {
        return model.mDbManager;
    }

    public native void getChannelsList(SoftExpoFristHomeConstract.RequestCallback callback);

    public native void requestChannels(SoftExpoFristHomeConstract.RequestCallback callback);

    /**
     * The flag parameter selects which stored categories are read.
     */
    public native void queryCates(String flag,SoftExpoFristHomeConstract.RequestCallback callback);

    public native void queryCenterCates(String flag,SoftExpoFristHomeConstract.RequestCallback callback);

    /**
     * Takes the previous flag, which the callback below keeps as val$oldflag.
     */
    public native void requestCates(String oldFlag,SoftExpoFristHomeConstract.RequestCallback callback);
}
