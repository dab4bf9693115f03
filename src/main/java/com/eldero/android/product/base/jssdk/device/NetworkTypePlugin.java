/*
 * Answers the page's getNetworkType call with a word for the active network, read from
 * ConnectivityManager. Every branch answers success.
 */
package com.eldero.android.product.base.jssdk.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ali.fixHelper;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class NetworkTypePlugin extends CordovaPlugin
{
    static {
        fixHelper.fixfunc(new int[]{1771, 1772});
    }

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        if ("getNetworkType".equals(action)) {
            getNetworkType(callbackContext);
            return true;
        }
        return false;
    }

    private void getNetworkType(CallbackContext callbackContext)
{
        // "wifi", "mobile", "other" (another connected network) or "none"
        ConnectivityManager manager = (ConnectivityManager) cordova.getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        // This is null when there is no default network, which answers "none".
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A network that is still connecting also answers "none".
        if (info == null || !info.isConnected()) {
            callbackContext.success("none");
        } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            callbackContext.success("wifi");
        } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            callbackContext.success("mobile");
        } else {
            // Any other connected type, ethernet for example, answers "other".
            callbackContext.success("other");
        }
    }
}
