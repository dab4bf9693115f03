/*
 * Download listener for OfflineWebview: the file is not fetched in the app; its URL is handed to
 * an ACTION_VIEW intent for another app. The user agent, disposition, MIME type and length are
 * ignored.
 */
package com.eldero.android.product.base.offlineDownLoad.activity;

import android.webkit.DownloadListener;

import com.ali.fixHelper;
import android.content.Intent;
import android.net.Uri;

class OfflineWebview$1 implements DownloadListener {
    final OfflineWebview activity;

    OfflineWebview$1(OfflineWebview activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // a file to download: the phone's browser fetches it
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
    static {
        fixHelper.fixfunc(new int[]{3446, 1});
    }
}
