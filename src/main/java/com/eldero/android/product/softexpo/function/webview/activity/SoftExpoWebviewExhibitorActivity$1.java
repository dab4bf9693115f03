package com.eldero.android.product.softexpo.function.webview.activity;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ali.fixHelper;

/**
 * WebView client bound to one activity, handling page events for its WebView.
 */
class SoftExpoWebviewExhibitorActivity$1 extends WebViewClient {

    final SoftExpoWebviewExhibitorActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{1947, 1948, 1949, 1950});
    }

    SoftExpoWebviewExhibitorActivity$1(SoftExpoWebviewExhibitorActivity activity) {
        this.this$0 = activity;
    }

    /**
     * The load waits until handler.proceed() or handler.cancel() is called.
     */
    @Override
    public native void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error);

    /**
     * Returning true stops the WebView from loading the URL itself.
     */
    @Override
    public native boolean shouldOverrideUrlLoading(WebView view, String url);

    @Override
    public native void onPageFinished(WebView view, String url);

    @Override
    public native void onReceivedError(WebView view, int errorCode, String description, String failingUrl);
}
