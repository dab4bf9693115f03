/*
 * The confirm-button listener of the link dialog. create() makes one instance per dialog and binds
 * it to the client and the clicked URL, and a click passes both back through
 * ArticleWebViewClient.confirmUrl to the client's private handler.
 */
package com.eldero.android.product.base.article.fragment;

import android.content.DialogInterface;

import com.ali.fixHelper;

final class WebViewUrlConfirmListener implements DialogInterface.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{3793, 1});
    }

    private final ArticleWebViewClient webViewClient;
    /**
     * Captured when the dialog is created, so confirming acts on the link that raised this dialog
     * and not on any later one.
     */
    private final String url;

    private WebViewUrlConfirmListener(ArticleWebViewClient webViewClient, String url) {
        this.webViewClient = webViewClient;
        this.url = url;
    }

    private static DialogInterface.OnClickListener obtain(ArticleWebViewClient webViewClient, String url) {
        return new WebViewUrlConfirmListener(webViewClient, url);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ArticleWebViewClient.confirmUrl(webViewClient, url, dialog, which);
    }

    public static DialogInterface.OnClickListener create(ArticleWebViewClient webViewClient, String url) {
        return new WebViewUrlConfirmListener(webViewClient, url);
    }
}
