package com.eldero.android.product.base.jssdk.device;

import com.ali.fixHelper;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Cordova plugin that sets, reads and removes cookies by key for page JavaScript.
 */
public class CookiePlugin extends CordovaPlugin
{
  public CallbackContext callbackContext;

  static {
    fixHelper.fixfunc(new int[]{8294, 8295, 8296, 8297, 8298, 8299});
  }

    @Override
    public native boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException;

    @Override
    public native void onDestroy();

    public native void setcookie(String key, String value);

  public native String getcookie(String key);

    public native String removecookie(String key);

    public native void removeallcookie();
}
