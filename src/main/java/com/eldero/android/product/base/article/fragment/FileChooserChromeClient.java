package com.eldero.android.product.base.article.fragment;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.os.Build;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.ali.fixHelper;

/**
 * Supplies web file-upload requests, holding a reference to the owning fragment.
 */
class FileChooserChromeClient extends WebChromeClient {
    static {
        fixHelper.fixfunc(new int[]{1591, 1592, 1593, 1594});
    }

    final ArticleFragment fragment;

    FileChooserChromeClient(ArticleFragment fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * Older WebView versions find these three by name, so names and parameter lists must stay
     * unchanged (SDK 35 declares the three-argument one public).
     */
    protected void openFileChooser(ValueCallback<Uri> uploadMsg) {
        ArticleFragment.chooseFile(fragment, uploadMsg);
    }

    protected void openFileChooser(ValueCallback uploadMsg, String acceptType) {
        ArticleFragment.chooseFile(fragment, uploadMsg);
    }

    public void openFileChooser(ValueCallback<Uri> uploadMessage, String acceptType, String capture) {
        ArticleFragment.chooseFile(fragment, uploadMessage);
    }

    /**
     * The page's file field: the chooser opens, and what it gives goes to filePathCallback
     * (ArticleFragment.onActivityResult); a callback still pending gets nothing.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        if (fragment.uploadMessage != null) {
            fragment.uploadMessage.onReceiveValue(null);
        }
        fragment.uploadMessage = filePathCallback;
        try {
            fragment.startActivityForResult(fileChooserParams.createIntent(), ArticleFragment.REQUEST_SELECT_FILE);
        } catch (ActivityNotFoundException e) {
            fragment.uploadMessage = null;
            return false;
        }
        return true;
    }
}
