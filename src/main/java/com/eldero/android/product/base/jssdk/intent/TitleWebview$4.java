package com.eldero.android.product.base.jssdk.intent;

import android.annotation.TargetApi;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.ali.fixHelper;

/**
 * Chrome client that handles file selection for both older and newer WebView versions.
 */
class TitleWebview$4 extends WebChromeClient {
    final TitleWebview this$0;

    static {
        fixHelper.fixfunc(new int[]{10865, 10866, 10867, 10868});
    }

    TitleWebview$4(TitleWebview titleWebview) {
        this.this$0 = titleWebview;
    }

    /**
     * WebChromeClient does not declare these openFileChooser overloads, so no override check
     * applies. Keep names and parameters exact.
     */
    native protected void openFileChooser(ValueCallback<Uri> uploadMsg,
                                              String AcceptType, String capture);

    native protected void openFileChooser(ValueCallback uploadMsg,
                                              String AcceptType);

    native protected void openFileChooser(ValueCallback<Uri> uploadMsg);
    /**
     * From API 21 this replaces openFileChooser. Returning true obliges a later uploadMsg call,
     * with null on cancel.
     */
    @TargetApi(21)
    native public boolean onShowFileChooser(WebView webView,
                                                ValueCallback<Uri[]> uploadMsg,
                                                WebChromeClient.FileChooserParams fileChooserParams);
}
