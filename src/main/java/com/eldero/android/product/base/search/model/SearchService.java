package com.eldero.android.product.base.search.model;

import android.app.Activity;
import android.os.Handler;

import com.eldero.android.product.base.infolist.mvp.InfoListEntity;
import com.eldero.android.product.config.BaseConfig;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.util.ArrayList;

import com.ali.fixHelper;

public class SearchService {

    /**
     * Message code for info-list replies; it is a public, non-final static, so any caller can
     * change it at runtime.
     */
    public    static int INFO_LIST = 0x6F;
    /** The handler's message that carries the hot words (a List of HotsearchEntity). */
    public static final int HOT_SEARCH = 2;
    private Activity activity;
    private Handler handler;

    static {
        fixHelper.fixfunc(new int[]{7204, 7205, 7206});
    }

    // Accessors used by the patched method bodies
    static Handler access$000(SearchService service) {
        return service.handler;
    }

    static Activity access$100(SearchService service) {
        return service.activity;
    }

    public SearchService(Activity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    public  native void requestInfoList(String keyword, String siteids, int actiontype);

    public  void reqestHotsearch() {
        x.http().get(new RequestParams(BaseConfig.HOT_SEARCH_KEY), new SearchService$2(this, HOT_SEARCH));
    }

    /**
     * What a search brings: a page of results and whether more may follow, or a failure.
     */
    public interface InfoListMoreListener {
        void getList(ArrayList<InfoListEntity.InfoEntity> frlist, boolean hasmore);

        void getList_fail(String message);
    }

    /**
     * Asks for a page of results with the caller's parameters; a full page (BaseConfig.LIST_COUNT
     * rows) may have more after it.
     */
    public void getInfoList(boolean refresh, RequestParams params, boolean showDialog, String tag, InfoListMoreListener listener) {
        x.http().get(params, new ListCallback(listener));
    }

    /** The reply of getInfoList. */
    private class ListCallback implements Callback.CommonCallback<String> {
        private final InfoListMoreListener listener;

        ListCallback(InfoListMoreListener listener) {
            this.listener = listener;
        }

        @Override
        public void onSuccess(String result) {
            ArrayList<InfoListEntity.InfoEntity> list = new SearchParserJson(activity).parserInfo(result);
            listener.getList(list, list.size() >= BaseConfig.LIST_COUNT);
        }

        @Override
        public void onError(Throwable ex, boolean isOnCallback) {
            listener.getList_fail("网络不给力");
        }

        @Override
        public void onCancelled(Callback.CancelledException cex) {
        }

        @Override
        public void onFinished() {
        }
    }

    public native  void xRequestOnThread(String reqType , String url, final int requestCode);
}
