/*
 * Drives the location plugin through the web bridge without a real location client. Each exec call
 * leaves a pending callback, and the test then pushes a fix into the plugin's listener itself. One
 * page and one plugin serve three calls in order: a plain position, a distance to a point sent as
 * JSON, and a failed fix.
 */
package com.eldero.android.product.base.jssdk.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.amap.api.location.AMapLocation;
import com.eldero.android.product.base.jssdk.BridgeTest;
import com.eldero.android.product.base.jssdk.intent.TitleWebview;

import org.apache.cordova.CallbackContext;
import org.json.JSONObject;
import org.junit.Test;

public class GetLocationPluginTest extends BridgeTest {

    /** The device's fix, as the location client delivers it. */
    private static AMapLocation fix(double latitude, double longitude) {
        AMapLocation location = new AMapLocation("gps");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAddress("南京市玄武区");
        return location;
    }

    @Test
    public void thePageGetsThePositionOrTheDistanceToAPoint() throws Exception {
        TitleWebview page = openPage();
        GetLocationPlugin plugin = new GetLocationPlugin();
        webView(page).addPlugin("GetLocationPlugin", plugin);

        CallbackContext position = exec(page, "GetLocationPlugin", "getLocation", "0", "");
        // The fix must come after exec, because the callback only exists once the call is made.
        // idleUntil then runs the main looper until the reply has been sent.
        GetLocationPlugin.access$000(plugin).onLocationChanged(fix(32.05, 118.79));
        idleUntil(position::isFinished);
        JSONObject where = (JSONObject) position.getMessage();
        assertEquals(32.05, where.getDouble("latitude"), 1e-9);
        assertEquals(118.79, where.getDouble("longitude"), 1e-9);
        assertEquals("南京市玄武区", where.getString("address"));

        String hall = new JSONObject().put("latitude", 32.06).put("longitude", 118.79).toString();
        CallbackContext distance = exec(page, "GetLocationPlugin", "getLocation", "1", hall);
        GetLocationPlugin.access$000(plugin).onLocationChanged(fix(32.05, 118.79));
        idleUntil(distance::isFinished);
        // Both points share longitude 118.79 and differ by 0.01 degree of latitude. That is about
        // 1.11 km on the Earth, so the expected text matches the span in kilometres at two
        // decimals.
        assertEquals("1.11", ((JSONObject) distance.getMessage()).getString("distance"));

        // no fix: the client reports an error
        CallbackContext failed = exec(page, "GetLocationPlugin", "getLocation", "0", "");
        // The zero coordinates only carry the error code. It is the code that makes the call
        // finish as an error instead of a position.
        AMapLocation error = fix(0, 0);
        error.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
        GetLocationPlugin.access$000(plugin).onLocationChanged(error);
        idleUntil(failed::isFinished);
        assertFalse(failed.isSuccess());
        assertTrue(plugin.islocatiion);
    }
}
