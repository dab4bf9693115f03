/*
 * Stand-in for Apache Cordova's CordovaInterface (the real org.apache.cordova sources can't be
 * compiled against Android SDK 35). It is what a plugin sees of its host: the activity, the
 * activity-result routing, a message hook and a thread pool. The app's hosts (CordovaActivity
 * subclasses and the Cordova fragments) implement it.
 */
package org.apache.cordova;

import android.app.Activity;
import android.content.Intent;

import java.util.concurrent.ExecutorService;

/**
 * Lacks getContext and the permission methods of Cordova's interface, so plugins see only these
 * five members.
 */
public interface CordovaInterface {

    /**
     * The activity that shows the page.
     */
    Activity getActivity();

    /**
     * Starts an activity; its result goes to command's onActivityResult.
     */
    void startActivityForResult(CordovaPlugin command, Intent intent, int requestCode);

    /**
     * Names the plugin that receives the next activity result.
     */
    void setActivityResultCallback(CordovaPlugin plugin);

    /**
     * A message from a plugin or the page to the host.
     */
    Object onMessage(String id, Object data);

    /**
     * Pool for plugin work that must leave the UI thread.
     */
    ExecutorService getThreadPool();
}
