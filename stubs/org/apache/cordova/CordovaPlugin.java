/*
 * Stand-in for Apache Cordova's CordovaPlugin (the real org.apache.cordova sources can't be
 * compiled against Android SDK 35). A plugin is registered under a service name with
 * CordovaWebView.addPlugin, which hands it the host as {@link #cordova}; each call from the page
 * reaches {@link #execute}, and the plugin answers through the given CallbackContext.
 */
package org.apache.cordova;

import android.content.Intent;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Has only the cordova field and three hooks; Cordova's plugin also gets a webView field,
 * initialize and the pause and resume hooks.
 */
public class CordovaPlugin {

    /**
     * The host, set when the plugin is registered with a CordovaWebView.
     */
    public CordovaInterface cordova;

    /**
     * Runs one action called from the page. Returning false reports the action as unknown: the
     * bridge then answers the page with an error.
     */
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        return false;
    }

    /**
     * Result of an activity that this plugin started through
     * CordovaInterface.startActivityForResult.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    /**
     * Called once when the web view that holds the plugin is destroyed.
     */
    public void onDestroy() {
    }
}
