/*
 * Opens a TitleWebview with a page address, title and go-back flag, finds its Cordova web view,
 * and calls a plugin action on it the way a page's script would. Subclasses read the plugin's
 * answer from the returned CallbackContext. Answers that arrive after a network round trip need
 * idling before they are read.
 */
package com.eldero.android.product.base.jssdk;

import android.content.Intent;

import com.eldero.android.product.R;
import com.eldero.android.product.ServerTest;
import com.eldero.android.product.base.jssdk.intent.TitleWebview;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaWebView;
import org.json.JSONArray;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * A page's host (TitleWebview, with its plugins) and the bridge's call, as a page makes it.
 */
public abstract class BridgeTest extends ServerTest {

    /**
     * Upload address passed to the plugins' jsonarraytoupload actions. The fake server records
     * each file it receives in its jssdkuploads list.
     */
    protected static final String UPLOAD = "http://service.fair.example/jmportal/interfaces/jssdk/upload.do";

    /**
     * setup() creates, starts and resumes the activity. Tests that must destroy the page later
     * keep the controller instead of the activity.
     */
    protected static ActivityController<TitleWebview> pageController() {
        Intent intent = new Intent().putExtra("webviewurl", "http://service.fair.example/jmportal/page.html")
                .putExtra("title", "page").putExtra("isgoback", "1");
        return Robolectric.buildActivity(TitleWebview.class, intent).setup();
    }

    protected static TitleWebview openPage() {
        return pageController().get();
    }

    protected static CordovaWebView webView(TitleWebview page) {
        return page.findViewById(R.id.cordova_webview);
    }

    /** Calls service.action(args) as the page's script does; the answer arrives in the result. */
    protected static CallbackContext exec(TitleWebview page, String service, String action, Object... args) {
        // A new callback with id "1" for each call. Its finished state, success flag and message
        // are what the tests read.
        CallbackContext callback = new CallbackContext("1", null);
        // The arguments are wrapped in a JSONArray in the order given, as the page's script passes
        // them.
        webView(page).exec(service, action, new JSONArray(java.util.Arrays.asList(args)), callback);
        return callback;
    }
}
