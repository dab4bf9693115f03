package com.eldero.android.product.base.article.fragment;

import android.content.DialogInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ali.fixHelper;

/**
 * Handles link navigation and page-finish events for the fragment's WebView.
 */
class ArticleWebViewClient extends WebViewClient {
    static {
        fixHelper.fixfunc(new int[]{1439, 1440, 1441});
    }

    final ArticleFragment fragment;

    ArticleWebViewClient(ArticleFragment fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * Returning true stops the WebView from loading the URL on its own.
     */
    @Override
    public native boolean shouldOverrideUrlLoading(WebView view, String url);

    @Override
    public native void onPageFinished(WebView view, String url);

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Runs when the user confirms the URL dialog built with WebViewUrlConfirmListener.
     */
    private native void onUrlConfirm(String url, DialogInterface dialog, int which);

}
