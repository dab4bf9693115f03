package com.eldero.android.product.base.article.fragment;

import android.annotation.TargetApi;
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
     * These three overloads are not overrides: older WebView versions find them by name, so names
     * and parameter lists must stay unchanged.
     */
    protected native void openFileChooser(ValueCallback<Uri> uploadMsg);

    protected native void openFileChooser(ValueCallback uploadMsg, String acceptType);

    protected native void openFileChooser(ValueCallback<Uri> uploadMessage, String acceptType, String capture);

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public native boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams);
}
