package com.eldero.android.product.base.jssdk.device;

import com.ali.fixHelper;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Cordova plugin that reports the current network type to JavaScript.
 */
public class NetworkTypePlugin extends CordovaPlugin
{
    static {
        fixHelper.fixfunc(new int[]{1771, 1772});
    }

    @Override
    public native boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException;

    /**
     * Replies through the passed callbackContext instead of a stored field.
     */
    private native void getNetworkType(CallbackContext callbackContext)
;}
