/*
 * Opens a scanner screen for the page and answers the page's call with the scanned text. execute
 * keeps the call's CallbackContext in a field and then starts ScannerActivity. The later
 * onActivityResult answers through that same field. A second getQRCode before the first result
 * therefore replaces the context, and only the newest call gets an answer.
 */
package com.eldero.android.product.base.jssdk.qrcode;

import android.app.Activity;
import android.content.Intent;

import com.ali.fixHelper;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

import scanner.ScannerActivity;

public class QRCodePlugin extends CordovaPlugin {


    public CallbackContext callbackContext;

    // 由 fixHelper 绑定本地方法实现
    static {
        fixHelper.fixfunc(new int[]{11586, 11587, 11588});
    }

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        if (("getQRCode").equals(action)) {
            // Store the context before starting the scan, because onActivityResult can
            // only answer through this field.
            this.callbackContext = callbackContext;
           getQRCode();
            return true;
        }
        // Returning false tells Cordova that this plugin does not handle the action.
        return false;
    }

    /**
     * 打开扫码界面，结果回到onActivityResult
     */
    private void getQRCode() {
        Intent intent = new Intent(cordova.getActivity(), ScannerActivity.class);
        // Passing this plugin makes Cordova deliver the outcome to onActivityResult below.
        cordova.startActivityForResult(this, intent, 1);
    }

    /**
     * 扫到的内容作为成功结果答复页面，取消扫码答复错误
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (resultCode == Activity.RESULT_OK && intent != null) {
            callbackContext.success(intent.getStringExtra(ScannerActivity.RESULT));
        } else {
            callbackContext.error("取消扫描");
        }
    }
}
