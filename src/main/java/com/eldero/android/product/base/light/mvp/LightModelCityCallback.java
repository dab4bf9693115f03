package com.eldero.android.product.base.light.mvp;

import com.ali.fixHelper;

import org.xutils.common.Callback;

/**
 * Receives the raw city lookup response as a String from xUtils and reports it through the
 * contract callback.
 */
final class LightModelCityCallback implements Callback.CommonCallback<String> {
    final LightModel lightModel;
    final String localCityname;
    final LightContract.RequestCallback callback;

    static {
        fixHelper.fixfunc(new int[]{2952, 2953, 2954, 2955, 2956});
    }

    /**
     * Keeps the local city name with the request so that the reply handlers can still reach it
     * after the call returns.
     */
    LightModelCityCallback(LightModel lightModel, String localCityname, LightContract.RequestCallback callback) {
        this.lightModel = lightModel;
        this.localCityname = localCityname;
        this.callback = callback;
    }

    public native void onSuccess(String result);

    @Override
    public native void onError(Throwable ex, boolean isOnCallback);

    @Override
    public native void onCancelled(Callback.CancelledException cex);

    @Override
    public native void onFinished();
}
