package com.eldero.android.platform.utils;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * 定位工具：one location of the device, with its address, through AMap's location client.
 */
public class GetLocationUtil {

    private final AMapLocationClient mLocationClient;

    public GetLocationUtil(Context context) {
        mLocationClient = new AMapLocationClient(context.getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setOnceLocation(true);
        option.setNeedAddress(true);
        mLocationClient.setLocationOption(option);
    }

    /**
     * The listener hears the result (an AMapLocation whose getErrorCode() is 0 when it is found).
     */
    public void startLocation(AMapLocationListener listener) {
        mLocationClient.setLocationListener(listener);
        mLocationClient.startLocation();
    }

    public void stopLocation() {
        mLocationClient.stopLocation();
        mLocationClient.onDestroy();
    }
}
