/*
 * Stand-in for Apache Cordova's CordovaActivity (the real org.apache.cordova sources can't be
 * compiled against Android SDK 35). A plain Activity that is a CordovaInterface: it is the
 * activity the plugins see, and it routes an activity result to the plugin that asked for it.
 * The subclass builds its own CordovaWebView (with itself as context), registers its plugins
 * there, and supplies getThreadPool.
 */
package org.apache.cordova;

import android.app.Activity;
import android.content.Intent;

public abstract class CordovaActivity extends Activity implements CordovaInterface {

    /**
     * Plugin that receives the next activity result; null when none waits.
     */
    private CordovaPlugin activityResultCallback;

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Remembers command through setActivityResultCallback (so an override there sees it), then
     * starts the activity.
     */
    @Override
    public void startActivityForResult(CordovaPlugin command, Intent intent, int requestCode) {
        setActivityResultCallback(command);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void setActivityResultCallback(CordovaPlugin plugin) {
        activityResultCallback = plugin;
    }

    @Override
    public Object onMessage(String id, Object data) {
        // Ignores every message; Cordova's activity finishes itself when it gets "exit".
        return null;
    }

    /**
     * Hands the result to the waiting plugin, if any.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The plugin stays set after its result, so it also receives later results; Cordova clears
        // it once the result has been delivered.
        CordovaPlugin callback = activityResultCallback;
        if (callback != null) {
            callback.onActivityResult(requestCode, resultCode, intent);
        }
    }
}
