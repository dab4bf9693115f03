/*
 * Answers the page's getPhoneIMEI call with TelephonyManager.getDeviceId as the success string.
 */
package com.eldero.android.product.base.jssdk.device;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.ali.fixHelper;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class UUIDPlugin extends CordovaPlugin
{
    static {
        fixHelper.fixfunc(new int[]{489, 490});
    }

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        if ("getPhoneIMEI".equals(action)) {
            getPhoneIMEI(callbackContext);
            return true;
        }
        return false;
    }

    private void getPhoneIMEI(CallbackContext callbackContext) {
        TelephonyManager manager = (TelephonyManager) cordova.getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        // getDeviceId needs the READ_PHONE_STATE permission; without it, the call throws
        // SecurityException.
        callbackContext.success(manager.getDeviceId());
    }
}
