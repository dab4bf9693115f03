/*
 * Forwards the web view's download requests to the activity. Each instance holds one activity and
 * passes every onDownloadStart call, with its five arguments unchanged, to the activity's download
 * handler through the static access$lambda$1 bridge.
 */
package com.eldero.android.product.softexpo.function.webview.activity;

import android.webkit.DownloadListener;

import com.ali.fixHelper;

final class SoftExpoWebviewActivity$$Lambda$2 implements DownloadListener {

    private final SoftExpoWebviewActivity arg$1;

    static {
        fixHelper.fixfunc(new int[]{3349, 1});
    }

    private SoftExpoWebviewActivity$$Lambda$2(SoftExpoWebviewActivity activity) {
        this.arg$1 = activity;
    }

    private static DownloadListener get$Lambda(SoftExpoWebviewActivity activity) {
        return new SoftExpoWebviewActivity$$Lambda$2(activity);
    }

    /**
     * Factory that initView calls when it registers the web view's download listener.
     */
    public static DownloadListener lambdaFactory$(SoftExpoWebviewActivity activity) {
        return new SoftExpoWebviewActivity$$Lambda$2(activity);
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        SoftExpoWebviewActivity.access$lambda$1(arg$1, url, userAgent, contentDisposition, mimetype, contentLength);
    }
}
