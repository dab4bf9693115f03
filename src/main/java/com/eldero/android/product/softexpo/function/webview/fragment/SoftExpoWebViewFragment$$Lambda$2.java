package com.eldero.android.product.softexpo.function.webview.fragment;

import android.webkit.DownloadListener;

import com.ali.fixHelper;

/**
 * Download listener bound to one fragment; each WebView download event reaches the fragment
 * with the URL, user agent, content disposition, MIME type and length.
 */
final class SoftExpoWebViewFragment$$Lambda$2 implements DownloadListener {
    private final SoftExpoWebViewFragment arg$1;

    // binds the bodies of the native methods below
    static {
        fixHelper.fixfunc(new int[]{2897, 1});
    }

    /**
     * Returns a new listener on every call; nothing is cached.
     */
    public static DownloadListener lambdaFactory$(SoftExpoWebViewFragment fragment) {
        return new SoftExpoWebViewFragment$$Lambda$2(fragment);
    }

    private SoftExpoWebViewFragment$$Lambda$2(SoftExpoWebViewFragment fragment) {
        this.arg$1 = fragment;
    }

    private static DownloadListener get$Lambda(SoftExpoWebViewFragment fragment) {
        return new SoftExpoWebViewFragment$$Lambda$2(fragment);
    }

    /**
     * contentLength is a long as DownloadListener defines it, so values past the int range are
     * kept.
     */
    @Override
    public void onDownloadStart(String downloadUrl, String userAgent, String contentDisposition,
            String mimeType, long contentLength) {
        SoftExpoWebViewFragment.access$lambda$1(arg$1, downloadUrl, userAgent, contentDisposition, mimeType,
                contentLength);
    }
}
