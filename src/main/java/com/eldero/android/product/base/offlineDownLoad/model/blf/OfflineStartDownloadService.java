package com.eldero.android.product.base.offlineDownLoad.model.blf;

import android.app.Activity;
import android.os.Handler;

import com.ali.fixHelper;

/**
 * 开始下载的服务类
 */
public class OfflineStartDownloadService {

    private Activity activity;

    /** The message once a resource's articles are saved: arg1 its place in the batch, arg2 the batch's size. */
    public static final int INFO_SAVED = 121;

    static Activity access$000(OfflineStartDownloadService service) {
        return service.activity;
    }

    public OfflineStartDownloadService(Activity activity) {
        this.activity = activity;
    }

    static {
        fixHelper.fixfunc(new int[]{6315, 1});
    }

    /**
     * Saves the articles of a downloaded resource, off the calling thread; the handler hears
     * INFO_SAVED.
     */
    public void Parserdownloadinfo(String result, Handler handler, int secId, int first_time) {
        // result: the articles (a JSON array); secId: this resource's place in the batch, first_time: the batch's size
        new OfflineParseThread(this, result, secId, first_time, handler).start();
    }

    /**
     * Boxed Boolean, so it starts as null, not false.
     */
    private Boolean isNext;
}
