package com.eldero.android.product.base.jssdk.device;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

import org.apache.cordova.CallbackContext;

/**
 * Handler created for one getLocation call. It keeps that call's callback, type and jingweidujson
 * so the reply goes to the right request.
 */
class GetLocationPlugin$1 extends Handler
{
  final GetLocationPlugin this$0;
  final CallbackContext val$callbackContext;
  final String val$type;
  final String val$jingweidujson;

  static {
    fixHelper.fixfunc(new int[]{11095, 1});
  }

  GetLocationPlugin$1(GetLocationPlugin plugin, CallbackContext callbackContext, String type, String jingweidujson)
  {
    super();
    this.this$0 = plugin;
    this.val$callbackContext = callbackContext;
    this.val$type = type;
    this.val$jingweidujson = jingweidujson;
  }

    @Override
    public native void handleMessage(Message msg);
}
