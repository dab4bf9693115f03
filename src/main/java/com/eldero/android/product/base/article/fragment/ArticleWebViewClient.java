/*
 * Keeps the article's WebView from following links on its own. Every link raises a confirm dialog
 * whose buttons are WebViewUrlConfirmListener and WebViewDismissListener. On confirm, onUrlConfirm
 * either downloads the link through ArticleFragment.download or opens it with an outside app, and
 * a finished page hides the fragment's progress.
 */
package com.eldero.android.product.base.article.fragment;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;

import com.ali.fixHelper;

class ArticleWebViewClient extends WebViewClient {
    static {
        fixHelper.fixfunc(new int[]{1439, 1440, 1441});
    }

    final ArticleFragment fragment;

    ArticleWebViewClient(ArticleFragment fragment) {
        super();
        this.fragment = fragment;
    }

    /** Links to files that the article offers for download. */
    private static final String[] FILES = {".pdf", ".doc", ".docx", ".xls", ".xlsx", ".ppt", ".pptx", ".txt", ".zip", ".rar", ".apk"};

    static boolean isFile(String url) {
        String path = Uri.parse(url).getPath();
        for (String end : FILES) {
            if (path != null && path.toLowerCase().endsWith(end)) {
                return true;
            }
        }
        return false;
    }

    /** Lets the confirm listener reach the private handler. */
    static void confirmUrl(ArticleWebViewClient client, String url, DialogInterface dialog, int which) {
        client.onUrlConfirm(url, dialog, which);
    }

    /**
     * A link of the article asks first: a file is downloaded, a page opens outside the article.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The same isFile test chooses the dialog wording here and the action in onUrlConfirm, so
        // the question asked always matches what confirming does.
        new AlertDialog.Builder(view.getContext())
                .setMessage(isFile(url) ? "是否下载该文件？" : "是否打开该链接？")
                .setPositiveButton("确定", WebViewUrlConfirmListener.create(this, url))
                .setNegativeButton("取消", WebViewDismissListener.create())
                .show();
        // Returns true for every URL, so the WebView never navigates by itself; nothing happens
        // until the user confirms.
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        ArticleFragment.onPageLoaded(fragment);
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void onUrlConfirm(String url, DialogInterface dialog, int which) {
        dialog.dismiss();
        if (isFile(url)) {
            ArticleFragment.download(fragment, url);
        } else {
            try {
                // An ActivityNotFoundException is caught and ignored, so a link with no handling
                // app does nothing instead of crashing.
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException ignored) {
                // no installed app handles this link
            }
        }
    }

}
