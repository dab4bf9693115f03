/*
 * Measures and clears the cache directory off the main thread. Each method wraps its disk work in
 * a local AsyncTask whose background step works on Constants.CACHEDIR. Its post-execute step,
 * which runs on the UI thread, reports to the given callback.
 */
package com.eldero.android.product.application.mvp;

import android.os.AsyncTask;

import com.eldero.android.platform.utils.DiskUtil;
import com.eldero.android.platform.utils.FileUtil;
import com.eldero.android.product.config.Constants;

import java.io.File;

public class NavigationModel {


    /**
     * 计算缓存主方法
     */
    public void computeCacheSize(NavigationConstract.Callback callback) {
        class ComputeCacheSize extends AsyncTask<Integer, Integer, String> {

            @Override
            protected String doInBackground(Integer... integers) {
                return FileUtil.getAutoFileOrFilesSize(Constants.CACHEDIR);
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                callback.computeSuccess(s);
            }
        }
        new ComputeCacheSize().execute();
    }

    /**
     * 清除缓存主方法
     */
    public void clearCache(NavigationConstract.Callback callback) {
        class ClearCache extends AsyncTask<Integer, Integer, Boolean> {

            @Override
            protected Boolean doInBackground(Integer... integers) {
                File dir = new File(Constants.CACHEDIR);
                DiskUtil.deleteDir(dir);
                // Success is judged by whether the directory is gone afterwards, not by anything
                // deleteDir reports.
                return !dir.exists();
            }

            @Override
            protected void onPostExecute(Boolean aBoolean) {
                super.onPostExecute(aBoolean);
                // If the directory still exists, no callback fires, so the caller hears nothing
                // about a failed clear.
                if (aBoolean) {
                    callback.clearSuccess();
                }
            }
        }
        new ClearCache().execute();
    }
}
