/*
 * Forwards the web view's download requests to the exhibitor activity. Each instance holds one
 * activity and passes every onDownloadStart call, with its five arguments unchanged, to the
 * activity's download handler through the static access$lambda$1 bridge.
 */
package com.eldero.android.product.softexpo.function.webview.activity;

import android.webkit.DownloadListener;

import com.ali.fixHelper;

final class SoftExpoWebviewExhibitorActivity$$Lambda$2 implements DownloadListener {

    private final SoftExpoWebviewExhibitorActivity arg$1;

    static {
        fixHelper.fixfunc(new int[]{8568, 1});
    }

    private SoftExpoWebviewExhibitorActivity$$Lambda$2(SoftExpoWebviewExhibitorActivity activity) {
        this.arg$1 = activity;
    }

    private static DownloadListener get$Lambda(SoftExpoWebviewExhibitorActivity activity) {
        return new SoftExpoWebviewExhibitorActivity$$Lambda$2(activity);
    }

    /**
     * Factory that initView calls when it registers the web view's download listener on the
     * exhibitor page's web view.
     */
    public static DownloadListener lambdaFactory$(SoftExpoWebviewExhibitorActivity activity) {
        return new SoftExpoWebviewExhibitorActivity$$Lambda$2(activity);
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        SoftExpoWebviewExhibitorActivity.access$lambda$1(arg$1, url, userAgent, contentDisposition, mimetype, contentLength);
    }

}
