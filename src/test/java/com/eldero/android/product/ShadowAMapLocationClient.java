/*
 * Robolectric shadow that replaces AMap's location client: construction and options do nothing,
 * the listener is remembered, and startLocation reads the GPS provider's last known location from
 * Robolectric's LocationManager. It then posts one AMapLocation to the main looper, so tests must
 * idle it to receive the callback. Tests call deviceAt first to grant permissions and place the
 * device; without that, startLocation reports the permission-failure code.
 */
package com.eldero.android.product;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part for AMap's location client, whose engine needs a phone's location services: it
 * answers with the device's GPS location as Robolectric's LocationManager holds it (error 12 when
 * there is none). Tests that use it say
 * {@code @Config(shadows = ShadowAMapLocationClient.class, instrumentedPackages = "com.amap.api.location")}.
 */
@Implements(AMapLocationClient.class)
public class ShadowAMapLocationClient {

    /**
     * Each client shadow delivers only to the listener set on it.
     */
    private AMapLocationListener listener;

    /** The user allows the location, and the device's GPS is at the point. */
    public static void deviceAt(double longitude, double latitude) {
        // Both fine and coarse permissions are granted, so a check for either one passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location device = new Location(LocationManager.GPS_PROVIDER);
        device.setLongitude(longitude);
        device.setLatitude(latitude);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The provider is enabled before simulateLocation, so GPS is on when the location is
        // recorded.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(device);
    }

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected void setLocationOption(AMapLocationClientOption option) {
    }

    @Implementation
    protected void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    @Implementation
    protected void startLocation() {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is read, so a location simulated on another provider counts as
        // none.
        Location device = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        AMapLocation location;
        // With no location, the failure is reported through the listener's error code, not thrown.
        if (device == null) {
            location = new AMapLocation(LocationManager.GPS_PROVIDER);
            location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
        } else {
            location = new AMapLocation(device);
            location.setErrorCode(AMapLocation.LOCATION_SUCCESS);
        }
        // Copied to a local, so the posted callback uses the listener set when startLocation ran.
        AMapLocationListener to = listener;
        new Handler(Looper.getMainLooper()).post(() -> to.onLocationChanged(location));
    }

    @Implementation
    protected void stopLocation() {
    }

    @Implementation
    protected void onDestroy() {
    }
}
