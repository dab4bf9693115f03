/*
 * Fetches the splash entry and caches its picture in one file under the external pictures cache
 * directory. requestSplash asks the server for the city's entry and hands the address saved last
 * to SplashModel$1, which may then call downloadSplashImg. That method clears the old file,
 * records the new address in preferences and downloads to the same path. copySplashImg copies the
 * cached file into a public pictures folder named after the package. The latest request handle is
 * kept so cancelRequest can stop it.
 */
package com.eldero.android.product.base.splash;

import android.os.Environment;

import com.ali.fixHelper;
import com.eldero.android.platform.base.BaseApplication;
import com.eldero.android.platform.utils.FileUtils;
import com.eldero.android.platform.utils.SDCardUtils;
import com.eldero.android.platform.utils.SPUtils;
import com.eldero.android.product.config.BaseConfig;
import com.eldero.android.product.config.BaseRequestUrl;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class SplashModel {
    /**
     * Stays "" when there is no cache directory; downloads then fail at once and getLocalPic
     * returns "".
     */
    private String localpic = "";
    private Callback.Cancelable cancelable;//网络请求
    /**
     * Preference key of the address of the picture saved last.
     */
    private static final String SPLASH_IMGURL = "splash_imgurl";

    static {
        fixHelper.fixfunc(new int[]{3689, 3690, 3691, 3692});
    }

    /**
     * Lets SplashModel$2 read the private save path.
     */
    static String access$000(SplashModel model) {
        return model.localpic;
    }

    public SplashModel() {
        //TODO File不为空时，可以考虑拿到缓存目录下面的splash文件夹创建File对象
        File cacheDir = SDCardUtils.getExternalCacheDirectory(Environment.DIRECTORY_PICTURES);
        if (cacheDir != null) {
            // The path is fixed, for example <cacheDir>/splash/splash.jpg, so each new picture
            // replaces the last one.
            localpic = cacheDir.getAbsolutePath() + "/splash/splash.jpg";
        }
    }

    public String getLocalPic() {
        File file = FileUtils.getFileByPath(localpic);
        boolean exists = FileUtils.isFileExists(file);
        // Returns "" when the file is missing, so callers test the result against "".
        return exists ? localpic : "";
    }

    /**
     * 调用接口获取图片
     *
     * @param callback 请求结果回调
     */
    public void requestSplash(SplashConstract.RequestCallback callback) {
        RequestParams params = new RequestParams(BaseRequestUrl.getInstance().getUrlSplash(BaseConfig.CITYCODE));
        // Defaults to "" when no address has been saved yet, which never matches a real address,
        // so the first picture is always fetched.
        String flag = (String) SPUtils.get(SPLASH_IMGURL, "");
        // Only the latest request is held, so a later request or download replaces this handle.
        cancelable = x.http().get(params, new SplashModel$1(this, flag, callback));
    }

    /**
     * 下载启动页图片
     *
     * @param geturl   图片地址
     * @param callback 下载结果回调
     */
    public void downloadSplashImg(String geturl, SplashConstract.RequestCallback callback) {
        if ("".equals(localpic)) {
            callback.downloadFailed();
            return;
        }
        // The old file goes first, so if the download fails no stale picture is left, and
        // getLocalPic then returns "".
        new File(localpic).delete();
        // The address is saved before the download ends. If the download then fails, the flag
        // matches next time but the file is missing, so SplashModel$1 downloads it again.
        SPUtils.put(SPLASH_IMGURL, geturl);
        RequestParams params = new RequestParams(geturl);
        params.setSaveFilePath(localpic);
        // With auto-rename off the file lands at exactly localpic, where getLocalPic looks for it.
        params.setAutoRename(false);
        cancelable = x.http().get(params, new SplashModel$2(this, callback));
    }

    /**
     * 下载成功后复制一份到特定位置
     */
    public boolean copySplashImg() {
        File source = FileUtils.getFileByPath(getLocalPic());
        if (source == null) {
            return false;
        }
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                BaseApplication.getContext().getPackageName());
        try {
            // The result of mkdirs is not checked; a missing folder shows up as an IOException
            // from the copy.
            dir.mkdirs();
            // The timestamped name, for example splash_<millis>.jpg, makes each save a new file,
            // since Files.copy throws when the target already exists.
            Files.copy(source.toPath(), new File(dir, "splash_" + System.currentTimeMillis() + ".jpg").toPath());
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 取消请求
     */
    public void cancelRequest() {
        // Only a live request is cancelled, and there is none before the first request.
        if (cancelable != null && !cancelable.isCancelled()) {
            cancelable.cancel();
        }
    }
}
