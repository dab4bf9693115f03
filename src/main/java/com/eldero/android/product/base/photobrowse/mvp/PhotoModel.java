package com.eldero.android.product.base.photobrowse.mvp;

import com.ali.fixHelper;

/**
 *  图片浏览页MODEL层
 */
public class PhotoModel{

    static {
        // Runs once at class load, before requestPic or saveSharePic can be called.
        fixHelper.fixfunc(new int[]{208, 209});
    }

    public native void requestPic(String url, String type, PhotoConstract.RequestDataCallback callback);


    public native void saveSharePic(String url, String jpgName, PhotoConstract.SavePicCallback callback);


}
