/*
 * Answers one getLocation request and holds that request's callback, type and point text. It acts
 * on the first message only: a fix or failure from GetLocationUtil, or the timer's LOCATION_FAIL.
 * It then stops the timer and the location client and answers with a distance or with coordinates.
 */
package com.eldero.android.product.base.jssdk.device;

import android.location.Location;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.amap.api.location.AMapLocation;
import com.eldero.android.platform.utils.GetLocationUtil;

import org.apache.cordova.CallbackContext;
import org.json.JSONException;
import org.json.JSONObject;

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

    /**
     * Only the first answer counts: the fix, a failure or the timer's timeout.
     */
    @Override
    public void handleMessage(Message msg) {
      if (this$0.islocatiion) {
        return;
      }
      // The timer task shares this flag and sends nothing once it is set; getLocation clears it
      // for the next request.
      this$0.islocatiion = true;
      // Cancelling the timer keeps its timeout from sending a second message.
      GetLocationPlugin.access$100(this$0).cancel();
      GetLocationPlugin.access$000(this$0).stopLocation();
      if (msg.what != GetLocationUtil.LOCATION_OK) {
        val$callbackContext.error("定位失败");
        return;
      }
      // For LOCATION_OK, msg.obj must be an AMapLocation. The last fix stays in lat2 and lng2.
      AMapLocation location = (AMapLocation) msg.obj;
      this$0.lat2 = location.getLatitude();
      this$0.lng2 = location.getLongitude();
      try {
        JSONObject result = new JSONObject();
        if ("1".equals(val$type)) {
          // distance in kilometres from the device to the given point
          JSONObject point = new JSONObject(val$jingweidujson);
          float[] metres = new float[1];
          Location.distanceBetween(this$0.lat2, this$0.lng2, point.getDouble("latitude"), point.getDouble("longitude"), metres);
          // Metres become kilometres with two decimals, sent as a string: 1234.5 m gives 1.2345,
          // formatted as "1.23".
          result.put("distance", this$0.df.format(metres[0] / 1000.0));
        } else {
          result.put("latitude", this$0.lat2);
          result.put("longitude", this$0.lng2);
          result.put("address", location.getAddress());
        }
        val$callbackContext.success(result);
      } catch (JSONException e) {
        val$callbackContext.error("经纬度格式错误");
      }
    }
}
