/*
 * Prepares process-wide state when the app starts: the database settings for xUtils' DbManager,
 * the package name, the JS SDK, the external-storage folders for offline files, a map location
 * client and registration with the XG push service. The static fields are shared with the rest of
 * the app and stay null until onCreate has run. The order matters: PACKAGENAME must be set before
 * initCachePath, because every path embeds it. The push outcome is stored under
 * issetting_pushopen, the key SettingActivity reads for its push switch.
 */
package com.eldero.android.product.application;

import android.os.Environment;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.eldero.android.platform.base.BaseApplication;
import com.eldero.android.platform.utils.SPUtils;
import com.eldero.android.product.base.jssdk.ElderoJSSDK;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushManager;

import java.io.File;

import org.xutils.DbManager;

public class MyApplication extends BaseApplication {
    /**
     * Null until onCreate builds it.
     */
    public static DbManager.DaoConfig daoConfig;
    public static String PACKAGENAME;
    public static String SYSTEM_OFFICE_SDCARDPATH;
    public static String SYSTEM_Reader_SDCARDPATH;
    public static String SYSTEM_ZIP;
    public static String OFFLINE_FILEDOWNLOAD;

    public AMapLocationClient mLocationClient = null;

    public AMapLocationListener mLocationListener = new AMapLocationListener(){
        @Override
        public void onLocationChanged(AMapLocation amapLocation){
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Each open switches the database to write-ahead logging, so reads can go on while a write
        // runs.
        daoConfig = new DbManager.DaoConfig()
                .setDbName("jmportal.db")
                .setDbVersion(6)
                .setAllowTransaction(true)
                .setDbOpenListener(db -> db.getDatabase().enableWriteAheadLogging());
        // Must come before initCachePath; a null package name would put the text null into every
        // path.
        PACKAGENAME=getPackageName();
        initjssdk();
        initCachePath();
        initLoc();
        // Registration answers later through this callback, so the stored flag reflects the
        // outcome only once the answer arrives.
        XGPushManager.registerPush(getApplicationContext(),new XGIOperateCallback() {
            @Override
            public void onSuccess(Object data, int flag) {
                SPUtils.put("issetting_pushopen",true);
            }

            @Override
            public void onFail(Object data, int errCode, String msg) {
                SPUtils.put("issetting_pushopen",false);
            }
        });
    }

    private void initLoc(){
        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationClient.setLocationListener(mLocationListener);
    }

    public static void initjssdk(){
        ElderoJSSDK.initJSSDK(getContext());
    }

    public static void initCachePath(){
        try {
            // For example, with external storage at /sdcard this gives
            // /sdcard/Android/data/<package>/offline and
            // /sdcard/Android/data/<package>/readerload/.
            SYSTEM_OFFICE_SDCARDPATH = Environment
                    .getExternalStorageDirectory()
                    + "/Android/data/"
                    + PACKAGENAME
                    + "/offline";
            SYSTEM_Reader_SDCARDPATH = Environment
                    .getExternalStorageDirectory()
                    + "/Android/data/"
                    + PACKAGENAME
                    + "/readerload/";

        } catch (Exception e) {
            e.printStackTrace();
            // If the storage lookup throws, the same folder layout is built under the fixed root
            // /mnt/sdcard.
            SYSTEM_OFFICE_SDCARDPATH = "/mnt/sdcard/Android/data/"
                    + PACKAGENAME
                    + "/offline";
            SYSTEM_Reader_SDCARDPATH = "/mnt/sdcard/Android/data/"
                    + PACKAGENAME
                    + "/readerload/";

        }
        // Both folders lie inside the offline folder, for example .../offline/download/ and
        // .../offline/zip/.
        OFFLINE_FILEDOWNLOAD = SYSTEM_OFFICE_SDCARDPATH + "/download/";
        SYSTEM_ZIP = SYSTEM_OFFICE_SDCARDPATH + "/zip/";

        // mkdirs also creates missing parents, such as offline itself. Its result is not checked,
        // so a folder that cannot be made goes unnoticed here.
        File dir_file = new File(OFFLINE_FILEDOWNLOAD);
        if (!dir_file.exists()) {
            dir_file.mkdirs();
        }
        File dir_zip = new File(SYSTEM_ZIP);
        if (!dir_zip.exists()) {
            dir_zip.mkdirs();
        }
        File f_month_down_zip = new File(SYSTEM_Reader_SDCARDPATH);
        if (!f_month_down_zip.exists()) {
            f_month_down_zip.mkdirs();
        }
    }
}
