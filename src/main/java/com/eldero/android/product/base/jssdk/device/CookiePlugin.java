/*
 * Keeps string values for the page under string keys in the app's private preferences file
 * "jssdk_cookie", through setcookie, getcookie and removecookie. Writes use apply(), so the
 * in-memory copy changes at once and a getcookie right after a setcookie sees the new value. The
 * disk write finishes later. Every plugin instance shares this one file, and onDestroy clears all
 * of it.
 */
package com.eldero.android.product.base.jssdk.device;

import android.content.Context;
import android.content.SharedPreferences;

import com.ali.fixHelper;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class CookiePlugin extends CordovaPlugin
{
  public CallbackContext callbackContext;

  static {
    fixHelper.fixfunc(new int[]{8294, 8295, 8296, 8297, 8298, 8299});
  }

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        if ("setcookie".equals(action)) {
            this.callbackContext = callbackContext;
            setcookie(args.getString(0), args.getString(1));
            callbackContext.success();
            return true;
        }
        if ("getcookie".equals(action)) {
            this.callbackContext = callbackContext;
            String value = getcookie(args.getString(0));
            // A missing key answers bare success, not an error.
            if (value == null) {
                callbackContext.success();
            } else {
                callbackContext.success(value);
            }
            return true;
        }
        if ("removecookie".equals(action)) {
            this.callbackContext = callbackContext;
            // Answers with the removed value, or with bare success when the key was absent.
            String value = removecookie(args.getString(0));
            if (value == null) {
                callbackContext.success();
            } else {
                callbackContext.success(value);
            }
            return true;
        }
        return false;
    }

    /**
     * 页面关闭时清掉全部cookie
     */
    @Override
    public void onDestroy() {
        removeallcookie();
    }

    /**
     * cookie存在偏好文件"jssdk_cookie"里，只在页面打开期间有效
     */
    public void setcookie(String key, String value) {
        cordova.getActivity().getSharedPreferences("jssdk_cookie", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

  public String getcookie(String key) {
        return cordova.getActivity().getSharedPreferences("jssdk_cookie", Context.MODE_PRIVATE).getString(key, null);
  }

    /**
     * 返回删掉的值，没有时为null
     */
    public String removecookie(String key) {
        SharedPreferences cookies = cordova.getActivity().getSharedPreferences("jssdk_cookie", Context.MODE_PRIVATE);
        // The value is read before it is removed, so it can be returned.
        String value = cookies.getString(key, null);
        cookies.edit().remove(key).apply();
        return value;
    }

    public void removeallcookie() {
        // clear() drops every key, including those set from other screens that use this plugin.
        cordova.getActivity().getSharedPreferences("jssdk_cookie", Context.MODE_PRIVATE).edit().clear().apply();
    }
}
