/*
 * Gets the device location once for the page, through the app's shared AMap location client. Each
 * getLocation call first tears down any running request. It then builds a handler bound to the new
 * callback, starts GetLocationUtil with that handler and arms a 15-second timer. Whichever of the
 * fix, a failure or the timer reaches the handler first gives the only answer. The static access
 * methods let the handler and the timer task reach the private fields.
 */
package com.eldero.android.product.base.jssdk.device;

import android.os.Handler;

import com.ali.fixHelper;
import com.eldero.android.platform.utils.GetLocationUtil;
import com.eldero.android.product.application.MyApplication;

import java.text.DecimalFormat;
import java.util.Timer;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class GetLocationPlugin extends CordovaPlugin
{
  private GetLocationUtil getLocationUtil;
  //请求定位
  private Handler handler;
  private Timer mTimer;
  /**
   * True once the current request has been answered. The timer task reads it on the Timer's own
   * thread.
   */
  public boolean islocatiion = false;

  static {
    fixHelper.fixfunc(new int[]{8082, 8083, 8084, 8085});
  }

  static GetLocationUtil access$000(GetLocationPlugin plugin) {
    return plugin.getLocationUtil;
  }

  static Timer access$100(GetLocationPlugin plugin) {
    return plugin.mTimer;
  }

  static Handler access$200(GetLocationPlugin plugin) {
    return plugin.handler;
  }

    /**
     * 用应用的高德定位客户端定位一次；type为"1"时答复到jingweidujson所给经纬度的距离，否则答复设备的经纬度
     */
    private void getLocation(CallbackContext callbackContext, String type, String jingweidujson) {
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (getLocationUtil != null) {
            getLocationUtil.stopLocation();
        }
        if (handler != null) {
            // Drops messages still queued for the previous handler, so a late result cannot reach
            // it.
            handler.removeCallbacksAndMessages(null);
        }
        islocatiion = false;
        handler = new GetLocationPlugin$1(this, callbackContext, type, jingweidujson);
        // The application object must be MyApplication; its mLocationClient is reused, not created
        // per call.
        getLocationUtil = new GetLocationUtil(((MyApplication) cordova.getActivity().getApplication()).mLocationClient, handler);
        getLocationUtil.startLocation();
        setTimerTask();
    }
  double lat2 = 0.0D;
  double lng2 = 0.0D;
  /**
   * Formats with at least one integer digit and exactly two decimals, so 0.5 becomes "0.50".
   */
  DecimalFormat df = new DecimalFormat("######0.00");

    @Override
    public void onDestroy() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (getLocationUtil != null) {
            getLocationUtil.stopLocation();
        }
    }

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        if ("getLocation".equals(action)) {
            // Both arguments are optional, and an empty type answers coordinates.
            getLocation(callbackContext, args.optString(0, ""), args.optString(1, ""));
            return true;
        }
        return false;
    }

    /**
     * 15秒内没有定位结果即按定位失败答复
     */
    private void setTimerTask() {
        mTimer = new Timer();
        mTimer.schedule(new GetLocationPlugin$2(this), 15000);
    }
}
