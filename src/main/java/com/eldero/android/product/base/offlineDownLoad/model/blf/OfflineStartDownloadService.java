package com.eldero.android.product.base.offlineDownLoad.model.blf;

import android.app.Activity;
import android.os.Handler;

import com.ali.fixHelper;

/**
 * 开始下载的服务类
 */
public class OfflineStartDownloadService {

    private Activity activity;

    public OfflineStartDownloadService(Activity activity) {
        this.activity = activity;
    }

    static {
        fixHelper.fixfunc(new int[]{6315, 1});
    }

    /**
     * secId and first_time are passed through together with the raw result string and a
     * caller-supplied Handler.
     */
    public native void Parserdownloadinfo(String result, Handler handler, int secId, int first_time);

    /**
     * Boxed Boolean, so it starts as null, not false.
     */
    private Boolean isNext;
}
