/*
 * Serves the exhibitor screen's data. Remote requests go through xUtils x.http() as GET query or
 * POST body parameters, and each reply is handled by one of the SoftExpoExhibitorModel$1 to $7
 * callbacks, which report to the caller's RequestCallback. Search history and hot words live in
 * the local database behind one DbManager: history is read and written here directly, while the
 * hot words are replaced by the $3 callback. The static helpers parseReply, isTrue, msgOf and
 * infosOrFail hold the success rules those callbacks share.
 */
package com.eldero.android.product.softexpo.function.exhibitor.mvp;

import com.ali.fixHelper;
import com.eldero.android.product.application.MyApplication;
import com.eldero.android.product.config.BaseConfig;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class SoftExpoExhibitorModel {

    /**
     * Opened once per model from MyApplication.daoConfig when the model is built;
     * SoftExpoExhibitorModel$3 reaches it through access$000.
     */
    private DbManager mDbManager = x.getDb(MyApplication.daoConfig);

    // Bodies of the native methods are installed at runtime by the hotfix helper.
    static {
        fixHelper.fixfunc(new int[]{2282, 2283, 2284, 2285, 2286, 2287, 2288, 2289, 2290, 2291, 2292, 2293, 2294});
    }

    /**
     * Package-level reader of the private DbManager, used by the hot-word callback to replace the
     * stored words.
     */
    static DbManager access$000(SoftExpoExhibitorModel model) {
        return model.mDbManager;
    }

    public native void getRqzsList(SoftExpoExhibitorConstract.RequestCallback callback);

    /**
     * Takes a comma-separated zsids string of the kind getSczsIds delivers; the reply goes to
     * SoftExpoExhibitorModel$6, which stamps userid into each bean before calling searchSuccessed.
     */
    public void requestSczsList(String zsids, String userid, SoftExpoExhibitorConstract.RequestCallback callback) {
        RequestParams params = new RequestParams(BaseConfig.SCZS_LIST);
        params.addQueryStringParameter("zsids", zsids);
        params.addQueryStringParameter("userid", userid);
        x.http().get(params, new SoftExpoExhibitorModel$6(this, userid, callback));
    }

    /**
     * Only userid is sent; the $1 callback delivers the zsids string, or "" when the reply lacks
     * it.
     */
    public void getSczsIds(String userid, SoftExpoExhibitorConstract.RequestCallback callback) {
        RequestParams params = new RequestParams(BaseConfig.ZS_SC_IDS);
        params.addQueryStringParameter("userid", userid);
        x.http().get(params, new SoftExpoExhibitorModel$1(this, callback));
    }

    public native void getSczsList(String userid, SoftExpoExhibitorConstract.RequestCallback callback);

    /**
     * Both numbers are sent as decimal text, e.g. pageindex 2 and pagesize 10 give page=2 and
     * size=10; no range is checked here.
     */
    public void requestRqzsList(int pageindex, int pagesize, SoftExpoExhibitorConstract.RequestCallback callback) {
        RequestParams params = new RequestParams(BaseConfig.HOT_ZS);
        params.addQueryStringParameter("page", String.valueOf(pageindex));
        params.addQueryStringParameter("size", String.valueOf(pagesize));
        x.http().get(params, new SoftExpoExhibitorModel$2(this, callback));
    }

    /**
     * Takes no parameters; on success the words also replace the stored set that getSearchHotList
     * reads.
     */
    public void requestHotSearch(SoftExpoExhibitorConstract.RequestCallback callback) {
        RequestParams params = new RequestParams(BaseConfig.HOT_SEARCH_KEY);
        x.http().get(params, new SoftExpoExhibitorModel$3(this, callback));
    }

    public List<SoftExpoSearchHistoryEntity> getSearchHistoryList() {
        // the words searched, the latest first
        List<SoftExpoSearchHistoryEntity> list = null;
        try {
            // orderBy with true sorts descending, so the row with the highest id comes first.
            list = mDbManager.selector(SoftExpoSearchHistoryEntity.class).orderBy("id", true).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        // Callers get an empty list, never null, both when nothing is stored and when the query
        // throws.
        return list == null ? new ArrayList<SoftExpoSearchHistoryEntity>() : list;
    }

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

    public boolean insertHistory(SoftExpoSearchHistoryEntity softExpoSearchHistoryEntity) {
        // a word searched again moves to the top instead of being listed twice
        try {
            // Matches the keyword with "=", so a keyword differing only by spaces stays a separate
            // row.
            List<SoftExpoSearchHistoryEntity> same = mDbManager.selector(SoftExpoSearchHistoryEntity.class)
                    .where("keyword", "=", softExpoSearchHistoryEntity.getKeyword()).findAll();
            if (same != null && !same.isEmpty()) {
                mDbManager.delete(same);
            }
            // Returns true only when the lookup, delete and save all pass; if the save throws
            // after the delete, the earlier rows are gone and false is returned.
            mDbManager.save(softExpoSearchHistoryEntity);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean deleteAllHistory() {
        try {
            // Removes every history row; returns false only when the DbManager throws.
            mDbManager.delete(SoftExpoSearchHistoryEntity.class);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }

    public void doSeachZs(String s, int page, int pagesize, SoftExpoExhibitorConstract.RequestCallback callback) {
        RequestParams params = new RequestParams(BaseConfig.SEARCH_ZS);
        // The keyword is sent as given, with no trimming or empty check.
        params.addQueryStringParameter("keyword", s);
        params.addQueryStringParameter("page", String.valueOf(page));
        params.addQueryStringParameter("size", String.valueOf(pagesize));
        x.http().get(params, new SoftExpoExhibitorModel$7(this, callback));
    }

    public void doQxScZsOrMeeting(String type, String id, String userid, SoftExpoExhibitorConstract.RequestCallback callback) {
        RequestParams params = new RequestParams(BaseConfig.QX_ZS_HY_SC);
        // Sends the same type, infoid and userid as the collect request, without name and msg;
        // handled by SoftExpoExhibitorModel$5.
        params.addBodyParameter("type", type);
        params.addBodyParameter("infoid", id);
        params.addBodyParameter("userid", userid);
        x.http().post(params, new SoftExpoExhibitorModel$5(this, callback));
    }

    public void doScZsOrMeeting(String type, String id, String name, String userid, String msg,
            SoftExpoExhibitorConstract.RequestCallback callback) {
        RequestParams params = new RequestParams(BaseConfig.ZS_HY_SC);
        params.addBodyParameter("type", type);
        params.addBodyParameter("infoid", id);
        params.addBodyParameter("name", name);
        params.addBodyParameter("userid", userid);
        params.addBodyParameter("msg", msg);
        // Sent as a POST body and handled by SoftExpoExhibitorModel$4, which calls successed only
        // when result reads "true".
        x.http().post(params, new SoftExpoExhibitorModel$4(this, callback));
    }

    /**
     * A reply of the collection requests ({result, msg, ...}) as JSON, or null when it is none.
     */
    static JsonObject parseReply(String result) {
        try {
            // The body is trimmed first. A null body, a JSON array or a bare value all give null,
            // and malformed text is caught as JsonParseException and also gives null.
            JsonElement json = result == null ? null : JsonParser.parseString(result.trim());
            return json != null && json.isJsonObject() ? json.getAsJsonObject() : null;
        } catch (JsonParseException e) {
            return null;
        }
    }

    /** Whether the reply says {"result": "true"}. */
    static boolean isTrue(JsonObject reply) {
        // getAsString turns a JSON boolean true into "true", so {"result":true} and
        // {"result":"true"} both pass; "false", a missing key or a null reply do not.
        return reply != null && reply.has("result") && "true".equals(reply.get("result").getAsString());
    }

    /** The reply's msg, or the given text when it has none. */
    static String msgOf(JsonObject reply, String fallback) {
        // A msg holding JSON null falls back, so {"result":"false","msg":null} yields the
        // fallback.
        return reply != null && reply.has("msg") && !reply.get("msg").isJsonNull() ? reply.get("msg").getAsString() : fallback;
    }

    /**
     * The exhibitors of a list reply, none as an empty list; null, after telling the callback why,
     * when the reply is missing or not a success.
     */
    static List<SoftExpoExhibitorEntity.InfosBean> infosOrFail(SoftExpoExhibitorEntity entity,
            SoftExpoExhibitorConstract.RequestCallback callback) {
        // E.g. result "false" with msg "busy" calls failed("busy"); a null entity or a null msg
        // gives the fixed no-data text.
        if (entity == null || !"true".equals(entity.getResult())) {
            callback.failed(entity == null || entity.getMsg() == null ? "暂无数据" : entity.getMsg());
            return null;
        }
        List<SoftExpoExhibitorEntity.InfosBean> infos = entity.getInfos();
        // Result "true" with infos null returns an empty list and leaves the callback uncalled.
        return infos == null ? new ArrayList<SoftExpoExhibitorEntity.InfosBean>() : infos;
    }
}
