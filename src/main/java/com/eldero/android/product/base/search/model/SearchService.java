package com.eldero.android.product.base.search.model;

import android.app.Activity;
import android.os.Handler;

import com.ali.fixHelper;

public class SearchService {

    /**
     * Message code for info-list replies; it is a public, non-final static, so any caller can
     * change it at runtime.
     */
    public    static int INFO_LIST = 0x6F;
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

    public  native void reqestHotsearch();

    public native  void xRequestOnThread(String reqType , String url, final int requestCode);
}
