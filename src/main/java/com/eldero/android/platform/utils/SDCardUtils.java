/*
 * Checks whether external storage is mounted and, only then, asks the application context for its
 * app-specific external files folder.
 */
package com.eldero.android.platform.utils;

import android.os.Environment;

import com.eldero.android.platform.base.BaseApplication;

import java.io.File;

/**
 * 存储卡工具
 */
public class SDCardUtils {

    public static boolean isSDCardEnable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * The app's external files folder of the given type, or null without a mounted card.
     */
    public static File getExternalCacheDirectory(String type) {
        if (!isSDCardEnable()) {
            return null;
        }
        // type is passed to getExternalFilesDir as is; null gives the root of the app's external
        // files folder.
        return BaseApplication.getContext().getExternalFilesDir(type);
    }
}
