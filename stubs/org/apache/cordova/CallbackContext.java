/*
 * Stand-in for Apache Cordova's CallbackContext (the real org.apache.cordova sources can't be
 * compiled against Android SDK 35). It carries the answer of one plugin call: success(...) or
 * error(...) keeps the result (the last one wins) and sends it to the page through the
 * CordovaWebView that made the call, if any.
 */
package org.apache.cordova;

import org.json.JSONArray;
import org.json.JSONObject;

public class CallbackContext {

    private final String callbackId;
    private final CordovaWebView webView;
    private boolean finished;
    private boolean success;
    private Object message;

    /**
     * webView may be null: the result is then only kept here.
     */
    public CallbackContext(String callbackId, CordovaWebView webView) {
        this.callbackId = callbackId;
        this.webView = webView;
    }

    public void success() {
        sendResult(true, null);
    }

    public void success(String message) {
        sendResult(true, message);
    }

    public void success(JSONObject message) {
        sendResult(true, message);
    }

    public void success(JSONArray message) {
        sendResult(true, message);
    }

    public void error(String message) {
        sendResult(false, message);
    }

    /**
     * True once success(...) or error(...) has been called.
     */
    public boolean isFinished() {
        return finished;
    }

    /**
     * True if the last result was a success.
     */
    public boolean isSuccess() {
        return success;
    }

    /**
     * The value of the last result: a String, JSONObject or JSONArray, or null for success().
     */
    public Object getMessage() {
        return message;
    }

    private void sendResult(boolean success, Object message) {
        synchronized (this) {
            // A later call overwrites the result and sends it to the page again, whereas Cordova's
            // CallbackContext ignores any result after the first unless the callback is kept open.
            this.finished = true;
            this.success = success;
            this.message = message;
        }
        if (webView != null) {
            webView.sendResult(callbackId, success, message);
        }
    }
}
