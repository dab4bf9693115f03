/*
 * WebChromeClient that sends a TitleWebview page's file inputs to a system chooser.
 * onShowFileChooser parks the page's callback in the activity's public uploadMessage and starts
 * the chooser with REQUEST_SELECT_FILE, so the pick comes back through
 * TitleWebview.onActivityResult.
 */
package com.eldero.android.product.base.jssdk.intent;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import com.ali.fixHelper;

class TitleWebview$4 extends WebChromeClient {
    final TitleWebview this$0;

    static {
        fixHelper.fixfunc(new int[]{10865, 10866, 10867, 10868});
    }

    TitleWebview$4(TitleWebview titleWebview) {
        this.this$0 = titleWebview;
    }

    /**
     * WebChromeClient declares only the three-argument overload, as a hidden public method, so
     * that one is public. Keep names and parameters exact.
     */
    native public void openFileChooser(ValueCallback<Uri> uploadMsg,
                                              String AcceptType, String capture);

    native protected void openFileChooser(ValueCallback uploadMsg,
                                              String AcceptType);

    native protected void openFileChooser(ValueCallback<Uri> uploadMsg);
    /**
     * FileChooserParams exists from API 21, which is also the level from which the web view calls
     * this method.
     */
    @TargetApi(21)
    public boolean onShowFileChooser(WebView webView,
                                                ValueCallback<Uri[]> uploadMsg,
                                                WebChromeClient.FileChooserParams fileChooserParams) {
        // A chooser still pending is answered null first, so the earlier request ends and only one
        // callback is held at a time.
        if (this$0.uploadMessage != null) {
            this$0.uploadMessage.onReceiveValue(null);
        }
        this$0.uploadMessage = uploadMsg;
        try {
            this$0.startActivityForResult(fileChooserParams.createIntent(), TitleWebview.REQUEST_SELECT_FILE);
        } catch (ActivityNotFoundException e) {
            // Returning false means this client will not answer the callback, so it is dropped
            // without onReceiveValue; the toast reports that the file chooser could not be opened.
            this$0.uploadMessage = null;
            Toast.makeText(this$0, "无法打开文件选择", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
}
