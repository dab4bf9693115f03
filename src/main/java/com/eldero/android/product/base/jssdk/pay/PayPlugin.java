package com.eldero.android.product.base.jssdk.pay;

import android.content.Intent;

import com.ali.fixHelper;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class PayPlugin extends CordovaPlugin {
    public CallbackContext callbackContext;

    static {
        fixHelper.fixfunc(new int[]{2537, 2538, 2539});
    }

    /**
     * Per Cordova, returning false reports the action as invalid to JavaScript.
     */
    native public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException;

    /**
     * All five payment fields, including the order type, travel as strings.
     */
    private native void payToBeecloud(String payway,String orderid,String title,String optional,String ordertype);

    public native void onActivityResult(int requestCode, int resultCode, Intent intent);
}
