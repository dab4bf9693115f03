/*
 * Cordova plugin whose toNewUrl action opens a TitleWebview for a URL and tells the calling page
 * when that screen closes. Its arguments are the URL, which is required, then from, title and
 * isgoback, which default to "". They are copied into the extras that TitleWebview.prepareparams
 * reads.
 */
package com.eldero.android.product.base.jssdk.intent;

import android.content.Intent;

import com.ali.fixHelper;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class WebviewUrlPlugin extends CordovaPlugin{
    public CallbackContext callbackContext;

    static {
        fixHelper.fixfunc(new int[]{5771, 5772, 5773});
    }

    @Override
    public boolean execute(String action, JSONArray args,
                           CallbackContext callbackContext) throws JSONException {
        if ("toNewUrl".equals(action)) {
            // Kept for onActivityResult. A second toNewUrl call before the first screen closes
            // replaces it.
            this.callbackContext = callbackContext;
            toNewUrl(args.getString(0), args.optString(1, ""), args.optString(2, ""), args.optString(3, ""));
            return true;
        }
        return false;
    }


    private void toNewUrl(String url, String from, String title, String isgoback) {
        Intent intent = new Intent(cordova.getActivity(), TitleWebview.class);
        intent.putExtra("webviewurl", url);
        intent.putExtra("from", from);
        intent.putExtra("title", title);
        intent.putExtra("isgoback", isgoback);
        // cordova.startActivityForResult makes this plugin the result target. If the calling
        // activity is itself a TitleWebview, code 0 passes through its onActivityResult to super
        // and so reaches this plugin.
        cordova.startActivityForResult(this, intent, 0);
    }

    /**
     * The new page has closed: the calling page is told.
     */
    public void onActivityResult(int requestCode, int resultCode,
                                        Intent intent) {
        // Success carries no data and is sent whatever the result code, so the page learns only
        // that the screen closed.
        callbackContext.success();
    }
}
