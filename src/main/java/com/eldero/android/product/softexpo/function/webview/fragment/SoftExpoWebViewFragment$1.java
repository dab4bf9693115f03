package com.eldero.android.product.softexpo.function.webview.fragment;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ali.fixHelper;

/**
 * WebViewClient for the fragment's WebView; error, SSL error, page finished and URL override
 * handling are all native.
 */
class SoftExpoWebViewFragment$1 extends WebViewClient {
    final SoftExpoWebViewFragment this$0;

    // binds the bodies of the native methods below
    static {
        fixHelper.fixfunc(new int[]{8025, 8026, 8027, 8028});
    }

    @Override
    public native void onReceivedError(WebView view, int errorCode, String description, String failingUrl);

    @Override
    public native void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error);

    @Override
    public native void onPageFinished(WebView view, String url);

    /**
     * The boolean result tells WebView whether the app handled the URL itself instead of loading
     * it.
     */
    @Override
    public native boolean shouldOverrideUrlLoading(WebView view, String url);

    SoftExpoWebViewFragment$1(SoftExpoWebViewFragment fragment) {
        this.this$0 = fragment;
    }
}
