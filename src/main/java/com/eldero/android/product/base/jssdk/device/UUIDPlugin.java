package com.eldero.android.product.base.jssdk.device;

import com.ali.fixHelper;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Cordova plugin that returns a device identifier to JavaScript.
 */
public class UUIDPlugin extends CordovaPlugin
{
    static {
        fixHelper.fixfunc(new int[]{489, 490});
    }

    @Override
    public native boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException;

    /**
     * Reading the IMEI needs the phone-state permission on Android.
     */
    private native void getPhoneIMEI(CallbackContext callbackContext);
}
