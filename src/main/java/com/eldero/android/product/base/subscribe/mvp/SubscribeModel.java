package com.eldero.android.product.base.subscribe.mvp;

import com.ali.fixHelper;
import com.eldero.android.product.application.MyApplication;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.x;
import com.eldero.android.platform.utils.SPUtils;
import com.eldero.android.platform.utils.StringUtils;
import com.eldero.android.product.BuildConfig;
import com.eldero.android.product.config.BaseRequestUrl;
import com.google.gson.Gson;
import java.util.ArrayList;
import org.xutils.ex.DbException;
import org.xutils.http.RequestParams;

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

    /** Preference keys of the saved classes and resources (the server's answers) and of their flags. */
    static final String CLASSIFY_JSON = "subscribe_classify_json";
    static final String CLASSIFY_FLAG = "subscribe_classify_flag";
    static final String BOOKCATES_JSON = "subscribe_bookcates_json";
    static final String BOOKCATES_FLAG = "subscribe_bookcates_flag";

    /**
     * Keeps a server answer (a new flag means new data).
     */
    static void saveEntity(String jsonKey, String flagKey, Object entity, String flag) {
        SPUtils.put(jsonKey, new Gson().toJson(entity));
        SPUtils.put(flagKey, flag == null ? "" : flag);
    }

    private static <E> E savedEntity(String jsonKey, Class<E> type) {
        String json = (String) SPUtils.get(jsonKey, "");
        return StringUtils.isEmpty(json) ? null : new Gson().fromJson(json, type);
    }

    // Accessors used by the request callback classes
    static DbManager dbManagerOf(SubscribeModel model) {
        return model.mDbManager;
    }

    static List myListOf(SubscribeModel model) {
        return model.queryMyList();
    }

    public void getSubClassify(final SubscribeConstract.GetDataCallback getDataCallback) {
        SubscribeClassifyEntity entity = savedEntity(CLASSIFY_JSON, SubscribeClassifyEntity.class);
        if (entity == null || entity.getClasses() == null || entity.getClasses().isEmpty()) {
            getDataCallback.onDataNotAvailable();
        } else {
            getDataCallback.onCllassDataLoaded(entity.getClasses());
        }
    }

    public void getSubInfo(String classid,final SubscribeConstract.GetDataCallback getDataCallback) {
        SubscribeEntity entity = savedEntity(BOOKCATES_JSON, SubscribeEntity.class);
        List<SubscribeEntity.ResourceBean> list = new ArrayList<>();
        if (entity != null && entity.getResource() != null) {
            for (SubscribeEntity.ResourceBean bean : entity.getResource()) {
                if (classid != null && classid.equals(bean.getClassid())) {
                    bean.setSubscribed(isExist(bean.getResourceid()));
                    list.add(bean);
                }
            }
        }
        if (list.isEmpty()) {
            getDataCallback.onDataNotAvailable();
        } else {
            getDataCallback.onListDataLoaded(list);
        }
    }

    public void requestSubClassify( final SubscribeConstract.RequestDataCallback requestDataCallback) {
        String oldFlag = (String) SPUtils.get(CLASSIFY_FLAG, "");
        RequestParams params = new RequestParams(BaseRequestUrl.getInstance().getSubClassify(BuildConfig.SITEID));
        x.http().get(params, new SubscribeClassifyCallback(this, oldFlag, requestDataCallback));
    }

    public void requestBookcates( final SubscribeConstract.RequestDataCallback requestDataCallback) {
        String oldFlag = (String) SPUtils.get(BOOKCATES_FLAG, "");
        RequestParams params = new RequestParams(BaseRequestUrl.getInstance().getBookcates(BuildConfig.SITEID));
        x.http().get(params, new SubscribeEntityCallback(this, oldFlag, requestDataCallback));
    }

    /**
     * resources is sent as given. Results come back through requestDataCallback, not as a return
     * value.
     */
    public void requestMyCateslist( String resources, final SubscribeConstract.RequestDataCallback requestDataCallback) {
        RequestParams params = new RequestParams(BaseRequestUrl.getInstance().getMyCateslist(resources));
        x.http().get(params, new SubscribeMyEntityCallback(this, requestDataCallback));
    }

    public void getMycateslist(final SubscribeConstract.GetDataCallback getDataCallback) {
        List<SubscribeEntity.ResourceBean> list = queryMyList();
        if (list.isEmpty()) {
            getDataCallback.onDataNotAvailable();
        } else {
            getDataCallback.onListDataLoaded(list);
        }
    }

    private List<SubscribeEntity.ResourceBean> queryMyList() {
        try {
            List<SubscribeEntity.ResourceBean> list = mDbManager.selector(SubscribeEntity.ResourceBean.class)
                    .orderBy("topid", true).findAll();
            return list == null ? new ArrayList<>() : list;
        } catch (DbException e) {
            return new ArrayList<>();
        }
    }

    public void requestAddcCates(String url, final String rid, final int flag, final SubscribeConstract.RequestDataCallback requestDataCallback) {
        x.http().get(new RequestParams(url), new ResourceIdCallback(this, flag, rid, requestDataCallback));
    }

    public boolean isExist(String resourceid) {
        try {
            return mDbManager.findById(SubscribeEntity.ResourceBean.class, resourceid) != null;
        } catch (DbException e) {
            return false;
        }
    }

    public void deleteAll() {
        try {
            mDbManager.delete(SubscribeEntity.ResourceBean.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public int getMaxTopid() {
        try {
            SubscribeEntity.ResourceBean top = mDbManager.selector(SubscribeEntity.ResourceBean.class)
                    .orderBy("topid", true).findFirst();
            return top == null ? 0 : top.getTopid();
        } catch (DbException e) {
            return 0;
        }
    }

    /**
     * Takes resourceid as the key, so it changes only the row with that id.
     */
    public void updateTopid(String resourceid, boolean isSelectTop) {
        try {
            SubscribeEntity.ResourceBean bean = mDbManager.findById(SubscribeEntity.ResourceBean.class, resourceid);
            if (bean != null) {
                bean.setTopid(isSelectTop ? getMaxTopid() + 1 : 0);
                mDbManager.update(bean, "topid");
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
