package com.eldero.android.platform.utils;

import android.os.Handler;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * 定位工具：用给定的高德定位客户端定位一次，结果发给handler
 * （what为LOCATION_OK时obj是AMapLocation，定位失败为LOCATION_FAIL）
 */
public class GetLocationUtil implements AMapLocationListener {

    public static final int LOCATION_FAIL = 0;
    public static final int LOCATION_OK = 1;

    private final AMapLocationClient locationClient;
    private final Handler handler;

    public GetLocationUtil(AMapLocationClient locationClient, Handler handler) {
        this.locationClient = locationClient;
        this.handler = handler;
    }

    public void startLocation() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setOnceLocation(true);
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(this);
        locationClient.startLocation();
    }

    public void stopLocation() {
        locationClient.unRegisterLocationListener(this);
        locationClient.stopLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location != null && location.getErrorCode() == 0) {
            handler.obtainMessage(LOCATION_OK, location).sendToTarget();
        } else {
            handler.obtainMessage(LOCATION_FAIL, location).sendToTarget();
        }
    }
}
