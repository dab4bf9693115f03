/*
 * Fetches the meetings a user has collected over HTTP, one page per call, and hands the parsed
 * result to a RequestCallback through SoftExpoScheduleModel$1. A database manager is opened from
 * the application's config when the model is built.
 */
package com.eldero.android.product.softexpo.function.schedule.mvp;

import com.ali.fixHelper;
import com.eldero.android.product.application.MyApplication;
import com.eldero.android.product.config.BaseConfig;

import org.xutils.DbManager;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class SoftExpoScheduleModel {

    private DbManager mDbManager = x.getDb(MyApplication.daoConfig);

    // method bodies are supplied at runtime by the hotfix helper
    static {
        fixHelper.fixfunc(new int[]{12370, 12371});
    }

    static DbManager access$000(SoftExpoScheduleModel model) {
        return model.mDbManager;
    }

    /**
     * 用户收藏的会议（BaseConfig.HYSC_LIST）：url 是用户的 code，regionType 是页码（从 1 起）
     */
    public void requestUserInfo(String url, int regionType, SoftExpoScheduleConstract.RequestCallback callback) {
        // With userid "u1" and page 2 the GET carries userid=u1 and pagenum=2; x.http().get
        // returns before the reply arrives.
        RequestParams params = new RequestParams(BaseConfig.HYSC_LIST);
        params.addParameter("userid", url);
        params.addParameter("pagenum", regionType);
        x.http().get(params, new SoftExpoScheduleModel$1(this, regionType, url, callback));
    }

    public native void getUserInfo(String userId, SoftExpoScheduleConstract.RequestCallback callback);
}
