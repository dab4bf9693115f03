/*
 * Stand-in for Apache Cordova's CordovaWebView (the real org.apache.cordova sources can't be
 * compiled against Android SDK 35). A WebView that hosts the JavaScript bridge:
 * - its host is the CordovaInterface found in the Context it is built with (the context itself
 *   or a ContextWrapper around it: an activity host passes itself, a fragment host passes its
 *   CordovaContext wrapper);
 * - there is no config.xml: the host registers each plugin under its service name with
 *   addPlugin;
 * - the page calls _cordovaNative.exec(service, action, callbackId, argsJson); the call runs on
 *   the main thread through exec(service, action, args, callbackContext), which hands it to the
 *   plugin's execute;
 * - a plugin's result goes back to the page as
 *   cordova.callbackFromNative(callbackId, success, status, [message], false);
 * - destroy() tells every plugin onDestroy first.
 */
package org.apache.cordova;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CordovaWebView extends WebView {

    private static final int STATUS_OK = 1;
    private static final int STATUS_ERROR = 9;

    private final Map<String, CordovaPlugin> plugins = new LinkedHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private CordovaInterface cordova;

    public CordovaWebView(Context context) {
        super(context);
        setUp(context);
    }

    public CordovaWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUp(context);
    }

    private void setUp(Context context) {
        // Walks the wrappers until it meets the host; null if the context holds none.
        Context c = context;
        while (c != null && !(c instanceof CordovaInterface)) {
            c = c instanceof ContextWrapper ? ((ContextWrapper) c).getBaseContext() : null;
        }
        cordova = (CordovaInterface) c;
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(this, "_cordovaNative");
    }

    /**
     * Registers plugin under service (the name the page passes to exec) and gives it this view's
     * host. A second plugin under the same name replaces the first.
     */
    public void addPlugin(String service, CordovaPlugin plugin) {
        plugin.cordova = cordova;
        synchronized (plugins) {
            plugins.put(service, plugin);
        }
    }

    /**
     * Runs one call on the plugin registered under service. An unknown service, an action the
     * plugin does not handle (execute returns false) or a JSONException answers callbackContext
     * with an error. Returns what execute returned, false when there was no plugin.
     */
    public boolean exec(String service, String action, JSONArray args, CallbackContext callbackContext) {
        CordovaPlugin plugin;
        synchronized (plugins) {
            plugin = plugins.get(service);
        }
        if (plugin == null) {
            callbackContext.error("No plugin for service " + service);
            return false;
        }
        try {
            if (plugin.execute(action, args == null ? new JSONArray() : args, callbackContext)) {
                return true;
            }
            // Every failure reaches the page with status 9 and a text message, where Cordova sends
            // distinct statuses for a missing plugin class, an invalid action and a JSON error.
            callbackContext.error("Invalid action " + action);
        } catch (JSONException e) {
            callbackContext.error("JSON error: " + e.getMessage());
        }
        return false;
    }

    /**
     * The page's entry point. The page's JavaScript runs it on the bridge thread, so the call is
     * passed to the main thread; the answer comes back through callbackId.
     */
    @JavascriptInterface
    public String exec(String service, String action, String callbackId, String argsJson) {
        // Plugins run on the main thread here; in Cordova, execute runs on the bridge thread and
        // the plugin posts its UI work itself.
        mainHandler.post(() -> {
            CallbackContext callbackContext = new CallbackContext(callbackId, this);
            JSONArray args;
            try {
                args = argsJson == null || argsJson.isEmpty() ? new JSONArray() : new JSONArray(argsJson);
            } catch (JSONException e) {
                callbackContext.error("JSON error: " + e.getMessage());
                return;
            }
            exec(service, action, args, callbackContext);
        });
        return "";
    }

    /**
     * Hands a plugin result to the page's cordova.callbackFromNative, on the main thread.
     */
    void sendResult(String callbackId, boolean success, Object message) {
        if (callbackId == null) {
            return;
        }
        String value;
        if (message == null) {
            value = "";
        } else if (message instanceof String) {
            value = JSONObject.quote((String) message);
        } else {
            value = message.toString();
        }
        // keepCallback is always false, so the page drops the callback after one result; Cordova
        // lets a plugin keep it open for further results.
        String js = "window.cordova&&cordova.callbackFromNative&&cordova.callbackFromNative("
                + JSONObject.quote(callbackId) + "," + success + "," + (success ? STATUS_OK : STATUS_ERROR)
                + ",[" + value + "],false);";
        mainHandler.post(() -> evaluateJavascript(js, null));
    }

    /**
     * Tells every plugin onDestroy, forgets them, then destroys the view.
     */
    @Override
    public void destroy() {
        List<CordovaPlugin> registered;
        synchronized (plugins) {
            registered = new ArrayList<>(plugins.values());
            plugins.clear();
        }
        for (CordovaPlugin plugin : registered) {
            plugin.onDestroy();
        }
        super.destroy();
    }
}
