package com.eldero.android.product.base.jssdk.camera;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

import org.apache.cordova.CordovaInterface;

/**
 * Handler bound to one plugin and its CordovaInterface; it is created on the thread whose Looper
 * it uses.
 */
class ChooseImagePlugin$1 extends Handler
{
  final ChooseImagePlugin this$0;
  final CordovaInterface val$cordova;

  static {
    // Registers native bodies for this class before first use.
    fixHelper.fixfunc(new int[]{5883, 1});
  }

  ChooseImagePlugin$1(ChooseImagePlugin plugin, CordovaInterface cordova)
  {
    super();
    this.this$0 = plugin;
    this.val$cordova = cordova;
  }

    @Override
    public native void handleMessage(Message msg);
}
