package com.eldero.android.product.base.versionUpdate;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.AsyncTask;

import com.ali.fixHelper;

import java.text.NumberFormat;
import java.util.Timer;

//下载并更新APP
public class DownLoadApp extends AsyncTask {

    private Context context;

    private int curSize;

    private int fileSize;

    private Notification notification;

    private String fileUri;

    private String downloadUrl;

    private NotificationManager notificationManager;

    private NumberFormat numberFormat = NumberFormat.getInstance();

    private String apkName = "weidoor_product.apk";
    // 需要使用通知的地方，使用这个id区分
    private final int NOTIFICATION_ID = 1;

    private Timer timer;

    static {
        fixHelper.fixfunc(new int[]{6480, 6481, 6482, 6483, 6484, 6485, 6486});
    }

    //供定时任务读取下载进度并发布
    static int access$000(DownLoadApp x0) {
        return x0.curSize;
    }

    static int access$100(DownLoadApp x0) {
        return x0.fileSize;
    }

    static void access$200(DownLoadApp x0, Object[] x1) {
        x0.publishProgress(x1);
    }

    public DownLoadApp(Context context, String downloadUrl) {
        this.context = context;
        this.downloadUrl = downloadUrl;
    }

    @Override
    protected native void onPreExecute();

    @Override
    protected native Object doInBackground(Object[] params);

    protected native String doInBackground(Void... params);

    @Override
    protected native void onProgressUpdate(Object[] progress);

    protected native void onProgressUpdate(Integer... progress);

    @Override
    protected native void onPostExecute(Object resul);

    protected native void onPostExecute(String resul);
}
