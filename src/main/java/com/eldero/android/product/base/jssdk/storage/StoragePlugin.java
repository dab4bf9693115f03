package com.eldero.android.product.base.jssdk.storage;

import com.ali.fixHelper;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Cordova bridge plugin for key/value storage, with action dispatch handled natively.
 */
public class StoragePlugin extends CordovaPlugin{
    private CallbackContext callbackContext ;

    // 由 fixHelper 绑定本地方法实现
    static {
        fixHelper.fixfunc(new int[]{8540, 8541, 8542, 8543});
    }

    @Override
    public native boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException;

    /**
     * setItem, getItem and removeItem are keyed by the string the JavaScript side supplies.
     */
    private native void setItem(String key,Object value);

    private native void getItem(String key);

    private native void removeItem(String key);

}
