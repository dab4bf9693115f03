package com.eldero.android.product.base.jssdk.communication;

import com.ali.fixHelper;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Cordova plugin that lets page JavaScript start email, phone calls and text messages.
 */
public class CommunicationPlugin extends CordovaPlugin
{
  public CallbackContext callbackContext;

  static {
    fixHelper.fixfunc(new int[]{11390, 11391, 11392, 11393});
  }

  private native void onsendEmail(String content);

  private native void oncallPhone(String phoneNumber);

  private native void onsendMessage(String content);

    @Override
    public native boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException;
}
