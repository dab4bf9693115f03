package com.eldero.android.product.base.offlineDownLoad.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ali.fixHelper;

/**
 * WebView client for the content screen; returning true from shouldOverrideUrlLoading stops the
 * WebView from loading that URL itself.
 */
class OfflineSingleContent$4 extends WebViewClient {
    final OfflineSingleContent activity;

    OfflineSingleContent$4(OfflineSingleContent activity) {
        this.activity = activity;
    }

    @Override
    public native boolean shouldOverrideUrlLoading(WebView view, String url);

    @Override
    public native void onPageFinished(WebView view, String url);
    static {
        // Runs once when this class is initialized, before either callback can be invoked.
        fixHelper.fixfunc(new int[]{4828, 4829});
    }
}
