package com.eldero.android.product.softexpo.function.exhibitor.mvp;

import com.ali.fixHelper;
import com.eldero.android.product.application.MyApplication;
import com.eldero.android.product.config.BaseConfig;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Holds one database handle per instance, obtained from the application-wide daoConfig. Network
 * results come back through the RequestCallback passed to each method.
 */
public class SoftExpoExhibitorModel {

    private DbManager mDbManager = x.getDb(MyApplication.daoConfig);

    // Bodies of the native methods are installed at runtime by the hotfix helper.
    static {
        // Must run before any native method below is called, since the native methods have no Java
        // body.
        fixHelper.fixfunc(new int[]{2282, 2283, 2284, 2285, 2286, 2287, 2288, 2289, 2290, 2291, 2292, 2293, 2294});
    }

    /**
     * Static accessor that lets the nested callback classes reach the private mDbManager field.
     */
    static DbManager access$000(SoftExpoExhibitorModel model) {
        return model.mDbManager;
    }

    public native void getRqzsList(SoftExpoExhibitorConstract.RequestCallback callback);

    /**
     * zsids and userid are sent together, so an empty zsids string still results in a request.
     */
    public native void requestSczsList(String zsids, String userid, SoftExpoExhibitorConstract.RequestCallback callback);

    /**
     * The ids the user has collected (exhibitors and meetings), "id1,id2,..." → zsIdsSuccessed.
     */
    public void getSczsIds(String userid, SoftExpoExhibitorConstract.RequestCallback callback) {
        RequestParams params = new RequestParams(BaseConfig.ZS_SC_IDS);
        params.addParameter("userid", userid);
        x.http().get(params, new SoftExpoExhibitorModel$1(this, callback));
    }

    public native void getSczsList(String userid, SoftExpoExhibitorConstract.RequestCallback callback);

    public native void requestRqzsList(int pageindex, int pagesize, SoftExpoExhibitorConstract.RequestCallback callback);

    public void requestHotSearch(SoftExpoExhibitorConstract.RequestCallback callback) {
        RequestParams params = new RequestParams(BaseConfig.HOT_SEARCH_KEY);
        x.http().get(params, new SoftExpoExhibitorModel$3(this, callback));
    }

    public native List<SoftExpoSearchHistoryEntity> getSearchHistoryList();

    public List<SoftExpoSearchHotEntity> getSearchHotList() {
        // the hot words stored from the last answer, none on a first start
        List<SoftExpoSearchHotEntity> list = null;
        try {
            list = mDbManager.selector(SoftExpoSearchHotEntity.class).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return list == null ? new ArrayList<SoftExpoSearchHotEntity>() : list;
    }

    public native boolean insertHistory(SoftExpoSearchHistoryEntity softExpoSearchHistoryEntity);

    public native boolean deleteAllHistory();

    /**
     * page and pagesize select one slice of the results for the search term s.
     */
    public native void doSeachZs(String s, int page, int pagesize, SoftExpoExhibitorConstract.RequestCallback callback);

    /**
     * Removes the user's collection of id (type "zs" exhibitor, "hy" meeting) → successed / failed.
     */
    public void doQxScZsOrMeeting(String type, String id, String userid, SoftExpoExhibitorConstract.RequestCallback callback) {
        RequestParams params = new RequestParams(BaseConfig.QX_ZS_HY_SC);
        params.addParameter("userid", userid);
        params.addParameter("infoid", id);
        params.addParameter("type", type);
        x.http().get(params, new SoftExpoExhibitorModel$5(this, callback));
    }

    /**
     * Collects id (type "zs" exhibitor, "hy" meeting) named name for the user → successed / failed.
     */
    public void doScZsOrMeeting(String type, String id, String name, String userid, String msg,
            SoftExpoExhibitorConstract.RequestCallback callback) {
        RequestParams params = new RequestParams(BaseConfig.ZS_HY_SC);
        params.addParameter("userid", userid);
        params.addParameter("infoid", id);
        params.addParameter("type", type);
        params.addParameter("name", name);
        params.addParameter("msg", msg);
        x.http().get(params, new SoftExpoExhibitorModel$4(this, callback));
    }
}
