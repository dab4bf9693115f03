package com.eldero.android.product.softexpo.function.fristhome.mvp;

import com.ali.fixHelper;
import com.eldero.android.platform.utils.SPUtils;
import com.eldero.android.product.application.MyApplication;
import com.eldero.android.product.base.column.mvp.ColumnEntity;
import com.eldero.android.product.config.BaseRequestUrl;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.http.RequestParams;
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

    public void queryCenterCates(String flag,SoftExpoFristHomeConstract.RequestCallback callback) {
        // the stored children of column `flag`, in their order
        List<ColumnEntity.ResourceEntity> list = null;
        try {
            list = mDbManager.selector(ColumnEntity.ResourceEntity.class).where("parid", "=", flag)
                    .orderBy("orderid").findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        if (list == null || list.isEmpty()) {
            callback.onDataNotAvailable();
        } else {
            callback.getCenterColumnSuccessed(list);
        }
    }

    /**
     * Takes the previous flag, which the callback below keeps as val$oldflag.
     */
    public void requestCates(String oldFlag,SoftExpoFristHomeConstract.RequestCallback callback) {
        // oldFlag names the column; the server's flag of its last stored answer goes with the
        // request, so the callback can tell whether the children changed.
        String storedFlag = (String) SPUtils.get(FLAG_KEY + oldFlag, "");
        RequestParams params = new RequestParams(BaseRequestUrl.getInstance().getColUrl(oldFlag, storedFlag));
        x.http().get(params, new SoftExpoFristHomeModel$2(this, oldFlag, storedFlag, callback));
    }

    /** Key prefix of the stored flag of a column's children. */
    static final String FLAG_KEY = "softexpo_cates_flag_";
}
