package com.eldero.android.product.base.jssdk.device;

import android.os.Handler;

import com.ali.fixHelper;
import com.eldero.android.platform.utils.GetLocationUtil;

import java.text.DecimalFormat;
import java.util.Timer;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Cordova plugin that returns the device position to JavaScript, using a Timer and a Handler.
 */
public class GetLocationPlugin extends CordovaPlugin
{
  private GetLocationUtil getLocationUtil;
  //请求定位
  private Handler handler;
  private Timer mTimer;
  /**
   * Flag that tracks whether a location result has arrived.
   */
  public boolean islocatiion = false;

  static {
    fixHelper.fixfunc(new int[]{8082, 8083, 8084, 8085});
  }

  /**
   * These three accessors give the anonymous Handler and TimerTask classes access to private
   * fields.
   */
  static GetLocationUtil access$000(GetLocationPlugin plugin) {
    return plugin.getLocationUtil;
  }

  static Timer access$100(GetLocationPlugin plugin) {
    return plugin.mTimer;
  }

  static Handler access$200(GetLocationPlugin plugin) {
    return plugin.handler;
  }

    private native void getLocation(CallbackContext callbackContext, String type, String jingweidujson);
  /**
   * Last coordinates. They start at 0.0, so they are not a real fix until set.
   */
  double lat2 = 0.0D;
  double lng2 = 0.0D;
  /**
   * Rounds to two decimals, for example 31.23456 becomes "31.23".
   */
  DecimalFormat df = new DecimalFormat("######0.00");

    @Override
    public native void onDestroy();

    @Override
    public native boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException;

    private native void setTimerTask();
}
