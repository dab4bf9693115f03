/*
 * Runs a one-shot AMap location request with address lookup and passes the result to an optional
 * listener and an optional handler. The constructors fix the client and handler. startLocation
 * sets up the client afresh and registers this object, and onLocationChanged passes the result on.
 * stopLocation unregisters and, for a client this class made, destroys it.
 */
package com.eldero.android.platform.utils;

import android.content.Context;
import android.os.Handler;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * 定位工具：用高德定位客户端定位一次（带地址）。结果交给listener，或发给handler
 * （what为LOCATION_OK时obj是AMapLocation，定位失败为LOCATION_FAIL）
 */
public class GetLocationUtil implements AMapLocationListener {

    public static final int LOCATION_FAIL = 0;
    public static final int LOCATION_OK = 1;

    private final AMapLocationClient locationClient;
    private final Handler handler;
    /** A client made here is destroyed when the location stops; a given one stays. */
    private final boolean ownClient;
    private AMapLocationListener listener;

    /**
     * The caller's client is kept alive when the location stops; no listener is set until
     * startLocation(listener).
     */
    public GetLocationUtil(AMapLocationClient locationClient, Handler handler) {
        this(locationClient, handler, false);
    }

    public GetLocationUtil(Context context) {
        // The client gets the application context rather than the caller's.
        this(new AMapLocationClient(context.getApplicationContext()), null, true);
    }

    private GetLocationUtil(AMapLocationClient locationClient, Handler handler, boolean ownClient) {
        this.locationClient = locationClient;
        this.handler = handler;
        this.ownClient = ownClient;
    }

    public void startLocation() {
        // A new option on each call: one fix only, with the address looked up.
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setOnceLocation(true);
        option.setNeedAddress(true);
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(this);
        locationClient.startLocation();
    }

    /**
     * The listener hears the result (an AMapLocation whose getErrorCode() is 0 when it is found).
     */
    public void startLocation(AMapLocationListener listener) {
        // The listener stays set, so later starts without one still report to it.
        this.listener = listener;
        startLocation();
    }

    public void stopLocation() {
        locationClient.unRegisterLocationListener(this);
        locationClient.stopLocation();
        if (ownClient) {
            // Only a client made by this class is destroyed, so a client passed in stays usable.
            locationClient.onDestroy();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Listener and handler both get the result when both are set.
        if (listener != null) {
            listener.onLocationChanged(location);
        }
        if (handler != null) {
            // A null location or a nonzero error code sends LOCATION_FAIL, with obj holding that
            // location, which may be null.
            boolean found = location != null && location.getErrorCode() == 0;
            handler.obtainMessage(found ? LOCATION_OK : LOCATION_FAIL, location).sendToTarget();
        }
    }
}
