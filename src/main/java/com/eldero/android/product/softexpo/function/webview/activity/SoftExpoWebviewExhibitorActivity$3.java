/*
 * Handles the result of a download started by the exhibitor activity's download listener. On
 * success the saved file is offered to another app for viewing, an error shows a toast, and a
 * cancel does nothing. onFinished closes the progress dialog the listener opened.
 */
package com.eldero.android.product.softexpo.function.webview.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.support.v4.content.FileProvider;

import com.ali.fixHelper;

import java.io.File;
import java.net.URLConnection;

import org.xutils.common.Callback;

/**
 * The download of a file the page offers (see the download listener).
 */
class SoftExpoWebviewExhibitorActivity$3 implements Callback.CommonCallback<File> {

    final SoftExpoWebviewExhibitorActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{1926, 1927, 1928, 1929, 1930});
    }

    SoftExpoWebviewExhibitorActivity$3(SoftExpoWebviewExhibitorActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        this$0.showToast("下载失败");
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
    }

    @Override
    public void onFinished() {
        SoftExpoWebviewExhibitorActivity.access$400(this$0).dismiss();
    }

    /**
     * The downloaded file opens in the app that shows its type; with none, its place is told.
     */
    @Override
    public void onSuccess(File result) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The file becomes a content URI from the FileProvider whose authority is the package name
        // plus .fileprovider, and the MIME type is guessed from the extension in the file name.
        intent.setDataAndType(FileProvider.getUriForFile(this$0, this$0.getPackageName() + ".fileprovider", result),
                URLConnection.guessContentTypeFromName(result.getName()));
        // Lets the app that receives the intent read that URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            this$0.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            this$0.showToast("文件已下载到" + result.getPath());
        }
    }

}
