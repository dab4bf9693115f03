/*
 * Exercises the street view and map screens with the AMap location client shadowed, so the test
 * sets the device position instead of reading it from hardware. Each screen is launched through
 * its static intent helper from a plain host activity, and the intent that helper starts is
 * captured and used to build the screen. The street test checks the shifted coordinates and the
 * back path; the map test checks which page is loaded with and without a device location, and the
 * refresh and back buttons.
 */
package com.eldero.android.product.base.traffic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.eldero.android.product.R;
import com.eldero.android.product.ServerTest;
import com.eldero.android.product.ShadowAMapLocationClient;
import com.eldero.android.product.base.traffic.lbsMap.LBSMapActivity;
import com.eldero.android.product.base.traffic.lbsStreet.LBSStreetActivity;
import com.tencent.tencentmap.streetviewsdk.StreetViewPanoramaView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

/**
 * instrumentedPackages makes Robolectric instrument classes in the location package so the shadow
 * can replace them.
 */
@Config(shadows = ShadowAMapLocationClient.class, instrumentedPackages = "com.amap.api.location")
public class TrafficTest extends ServerTest {

    private static Intent started(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void streetViewShowsThePointAndFromAPushBackGoesHome() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Passing "push" as the source means back is expected to finish the host too and start the
        // home screen.
        LBSStreetActivity.intent(host, 32.0, 118.8, "push");
        LBSStreetActivity street = Robolectric.buildActivity(LBSStreetActivity.class, started(host)).setup().get();
        StreetViewPanoramaView view = (StreetViewPanoramaView) street.findViewById(R.id.street_view);
        // the point in Baidu's coordinates
        assertEquals(32.0060, view.getLatitude(), 0.0005);
        assertEquals(118.8065, view.getLongitude(), 0.0005);

        street.onBackPressed();
        assertTrue(street.isFinishing());
        assertTrue(host.isFinishing());
        assertTrue(started(street).hasCategory(Intent.CATEGORY_HOME));

        // no extras: the point 0,0
        LBSStreetActivity bare = Robolectric.buildActivity(LBSStreetActivity.class, new Intent()).setup().get();
        StreetViewPanoramaView none = (StreetViewPanoramaView) bare.findViewById(R.id.street_view);
        // Missing extras default to 0,0, so the shown point is the shift alone.
        assertEquals(0.006, none.getLatitude(), 0.0001);
        assertEquals(0.0065, none.getLongitude(), 0.0001);
    }

    private static WebView mapOf(Activity host) {
        // Latitude and longitude go in as strings; the loaded URL lists them the other way round,
        // longitude then latitude.
        LBSMapActivity.intent(host, "32.0", "118.8", "会展中心", "");
        LBSMapActivity map = Robolectric.buildActivity(LBSMapActivity.class, started(host)).setup().get();
        return (WebView) map.findViewById(R.id.webview);
    }

    @Test
    public void theMapShowsTheWayFromTheDevicesLocationOrThePlaceAlone() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // location refused: the place alone
        WebView alone = mapOf(host);
        idleUntil(() -> shadowOf(alone).getLastLoadedUrl() != null);
        // With no device position set, only a marker for the place is loaded.
        assertTrue(shadowOf(alone).getLastLoadedUrl().contains("marker?position=118.8,32.0"));

        // The device position is set before the second map is built; the first map keeps the URL
        // it loaded.
        ShadowAMapLocationClient.deviceAt(118.5, 31.5);
        WebView way = mapOf(host);
        ShadowWebView shadow = shadowOf(way);
        idleUntil(() -> shadow.getLastLoadedUrl() != null);
        assertTrue(shadow.getLastLoadedUrl(), shadow.getLastLoadedUrl().contains("navigation?from=118.5,31.5"));
        assertTrue(shadow.getLastLoadedUrl().contains("to=118.8,32.0"));

        ((Activity) way.getContext()).findViewById(R.id.webview_refresh_btn).performClick();
        // canGoBack is set before the back click, so the view reports history to go back through.
        shadow.setCanGoBack(true);
        ((Activity) way.getContext()).findViewById(R.id.webview_goback_btn).performClick();
        // Each button led to exactly one call on the view.
        assertEquals(1, shadow.getReloadInvocations());
        assertEquals(1, shadow.getGoBackInvocations());
    }
}
