/*
 * Sends the photo browser's two network calls through xUtils: a GET for a photo set, answered
 * through PhotoModel$1, and a file download, answered through PhotoModel$2. Both return at once,
 * and results arrive later on the callbacks.
 */
package com.eldero.android.product.base.photobrowse.mvp;

import com.ali.fixHelper;
import com.eldero.android.product.BuildConfig;
import com.eldero.android.product.config.BaseConfig;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 *  图片浏览页MODEL层
 */
public class PhotoModel{

    static {
        fixHelper.fixfunc(new int[]{208, 209});
    }

    /**
     * The photo set of item url (its id) from pic.do.
     */
    public void requestPic(String url, String type, PhotoConstract.RequestDataCallback callback) {
        // The endpoint is BaseConfig's kuarticle field; the url argument goes out as the infoid
        // parameter, not as the address.
        RequestParams params = new RequestParams(new BaseConfig().kuarticle);
        params.addQueryStringParameter("siteid", BuildConfig.SITEID);
        params.addQueryStringParameter("clienttype", BaseConfig.CLIENTTYPE);
        params.addQueryStringParameter("infoid", url);
        params.addQueryStringParameter("type", type);
        x.http().get(params, new PhotoModel$1(this, callback));
    }


    /**
     * Downloads the picture at url to the file jpgName.
     */
    public void saveSharePic(String url, String jpgName, PhotoConstract.SavePicCallback callback) {
        RequestParams params = new RequestParams(url);
        // jpgName is taken as the whole save path, so callers pass a full file path, as
        // PhotoPresenter.downPic does.
        params.setSaveFilePath(jpgName);
        params.setAutoRename(false);
        x.http().get(params, new PhotoModel$2(this, callback));
    }


}
