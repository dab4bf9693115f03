/*
 * Cordova plugin whose payToBeecloud action opens ProductGroupPay for an order and reports the pay
 * screen's outcome to the page. cordova.startActivityForResult routes the screen's closing to this
 * plugin's onActivityResult, which answers the CallbackContext that execute kept.
 */
package com.eldero.android.product.base.jssdk.pay;

import android.app.Activity;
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

    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        if ("payToBeecloud".equals(action)) {
            this.callbackContext = callbackContext;
            // payway, orderid and title are required, and getString throws JSONException if one is
            // missing. optional and ordertype default to "". Each value goes into the extra of the
            // same name.
            payToBeecloud(args.getString(0), args.getString(1), args.getString(2), args.optString(3, ""), args.optString(4, ""));
            return true;
        }
        return false;
    }

    private void payToBeecloud(String payway,String orderid,String title,String optional,String ordertype) {
        Intent intent = new Intent(cordova.getActivity(), ProductGroupPay.class);
        intent.putExtra("payway", payway);
        intent.putExtra("orderid", orderid);
        intent.putExtra("title", title);
        intent.putExtra("optional", optional);
        intent.putExtra("ordertype", ordertype);
        cordova.startActivityForResult(this, intent, 0);
    }

    /**
     * The pay screen answers "result": SUCCESS is a success for the page, anything else (or
     * leaving the screen) an error.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Examples: RESULT_OK with "SUCCESS" gives success("SUCCESS"); RESULT_OK with any other
        // string r gives error(r); the back button, which sets no result, gives error("CANCEL").
        String result = resultCode == Activity.RESULT_OK && intent != null ? intent.getStringExtra("result") : null;
        if ("SUCCESS".equals(result)) {
            callbackContext.success(result);
        } else {
            callbackContext.error(result == null ? "CANCEL" : result);
        }
    }
}
