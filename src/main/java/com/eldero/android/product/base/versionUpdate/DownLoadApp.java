/*
 * Downloads an apk from a given address in the background and hands it to the system installer,
 * showing progress in one notification. onPreExecute sets up the notification manager and starts a
 * Timer that every 500 ms turns the shared curSize and fileSize into a percentage and publishes
 * it; doInBackground fills those counters while copying the stream to a file; onPostExecute stops
 * the timer and shows either a failure notification or the installer. The raw AsyncTask overrides
 * only cast and forward to typed overloads.
 */
package com.eldero.android.product.base.versionUpdate;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;

import com.ali.fixHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.NumberFormat;
import java.util.Timer;

//下载并更新APP
public class DownLoadApp extends AsyncTask {

    private Context context;

    /**
     * Bytes copied so far; written by the download thread and read by the timer thread.
     */
    private int curSize;

    /**
     * Content length from the server, -1 when the server sends none and 0 before the connection
     * answers; the timer publishes nothing while it is not positive.
     */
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
    protected void onPreExecute() {
        // Must be set before showNotification, which uses it, so this comes first.
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        numberFormat.setMaximumFractionDigits(0);
        showNotification("正在下载", 0);
        timer = new Timer();
        // First tick at once, then every 500 ms until onPostExecute cancels the timer.
        timer.schedule(new DownLoadApp$1(this), 0, 500);
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return doInBackground(new Void[0]);
    }

    /**
     * Downloads the apk into the app's download folder; null when it fails.
     */
    protected String doInBackground(Void... params) {
        // Fixed name, so each download overwrites the previous file.
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), apkName);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(downloadUrl).openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            fileSize = connection.getContentLength();
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                    curSize += len;
                }
            }
            fileUri = file.getAbsolutePath();
            return fileUri;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onProgressUpdate(Object[] progress) {
        // The timer publishes a boxed int, so element 0 is an Integer.
        onProgressUpdate((Integer) progress[0]);
    }

    protected void onProgressUpdate(Integer... progress) {
        showNotification("正在下载 " + numberFormat.format(progress[0]) + "%", progress[0]);
    }

    @Override
    protected void onPostExecute(Object resul) {
        onPostExecute((String) resul);
    }

    /**
     * Opens the installer for the downloaded apk.
     */
    protected void onPostExecute(String resul) {
        timer.cancel();
        if (resul == null) {
            showNotification("下载失败", 0);
            return;
        }
        notificationManager.cancel(NOTIFICATION_ID);
        // The authority is the package name plus ".fileprovider" and must match a FileProvider
        // declared by the app, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(resul));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK is needed because context need not be an Activity; the read grant lets the
        // installer open the content Uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    private void showNotification(String text, int progress) {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Runs on every call; creating a channel that already exists has no effect, and
            // IMPORTANCE_LOW keeps the updates quiet.
            notificationManager.createNotificationChannel(
                    new NotificationChannel("download", "下载", NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(context, "download");
        } else {
            builder = new Notification.Builder(context);
        }
        notification = builder.setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(apkName)
                .setContentText(text)
                .setProgress(100, progress, false)
                .build();
        // The same id each time replaces the one notification instead of stacking new ones.
        notificationManager.notify(NOTIFICATION_ID, notification);
    }
}
