package com.eldero.android.product.softexpo.function.webview.activity;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ali.fixHelper;

/**
 * WebView client bound to one activity, handling page events for its WebView.
 */
class SoftExpoWebviewActivity$1 extends WebViewClient {

    final SoftExpoWebviewActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{3463, 3464, 3465, 3466});
    }

    SoftExpoWebviewActivity$1(SoftExpoWebviewActivity activity) {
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
