/*
 * WebViewClient for the offline article: a link navigation starts a new OfflineWebview screen with
 * the link's URL, and page-finished handling is left to the base class.
 */
package com.eldero.android.product.base.offlineDownLoad.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ali.fixHelper;
import android.content.Intent;

class OfflineSingleContent$4 extends WebViewClient {
    final OfflineSingleContent activity;

    OfflineSingleContent$4(OfflineSingleContent activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // a link of the page opens in the web screen
        Intent intent = new Intent(activity, OfflineWebview.class);
        intent.putExtra(OfflineWebview.URL, url);
        activity.startActivity(intent);
        // Returning true keeps the article's WebView on the saved page, so the link is not also
        // loaded in place.
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }
    static {
        fixHelper.fixfunc(new int[]{4828, 4829});
    }
}
