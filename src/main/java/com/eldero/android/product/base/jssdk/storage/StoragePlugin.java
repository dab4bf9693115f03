/*
 * Keeps key/value pairs from the page in one app-private SharedPreferences file. execute stores
 * the current CallbackContext and dispatches to setItem, getItem or removeItem. Each of these
 * reads or edits that file and answers before returning.
 */
package com.eldero.android.product.base.jssdk.storage;

import android.content.Context;

import com.ali.fixHelper;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Cordova bridge plugin for key/value storage, dispatched by action in execute.
 */
public class StoragePlugin extends CordovaPlugin{
    /**
     * Replaced on every recognised action. Each helper answers synchronously, so the field always
     * belongs to the call being handled.
     */
    private CallbackContext callbackContext ;

    // 由 fixHelper 绑定本地方法实现
    static {
        fixHelper.fixfunc(new int[]{8540, 8541, 8542, 8543});
    }

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        if ("setItem".equals(action)) {
            this.callbackContext = callbackContext;
            // args.get(1) may be any JSON value, and String.valueOf stores its text. The number 5
            // is kept as "5", and getItem later returns the string "5".
            setItem(args.getString(0), args.get(1));
            return true;
        }
        if ("getItem".equals(action)) {
            this.callbackContext = callbackContext;
            getItem(args.getString(0));
            return true;
        }
        if ("removeItem".equals(action)) {
            this.callbackContext = callbackContext;
            removeItem(args.getString(0));
            return true;
        }
        return false;
    }

    private void setItem(String key,Object value) {
        // 页面的存储：应用私有的偏好文件"jssdk_storage"，页面关闭后仍保留
        cordova.getActivity().getSharedPreferences("jssdk_storage", Context.MODE_PRIVATE).edit().putString(key, String.valueOf(value)).apply();
        // apply writes to disk in the background, but later reads already see the new value when
        // success is sent.
        callbackContext.success();
    }

    /**
     * 没有该项时不带值返回成功
     */
    private void getItem(String key) {
        String value = cordova.getActivity().getSharedPreferences("jssdk_storage", Context.MODE_PRIVATE).getString(key, null);
        if (value == null) {
            callbackContext.success();
        } else {
            callbackContext.success(value);
        }
    }

    private void removeItem(String key) {
        // Removing a key that does not exist still answers success.
        cordova.getActivity().getSharedPreferences("jssdk_storage", Context.MODE_PRIVATE).edit().remove(key).apply();
        callbackContext.success();
    }

}
