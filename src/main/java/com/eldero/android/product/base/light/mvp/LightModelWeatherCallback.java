package com.eldero.android.product.base.light.mvp;

import com.ali.fixHelper;

import org.xutils.common.Callback;

/**
 * Receives the weather result from xUtils and hands it on to the stored contract callback.
 */
final class LightModelWeatherCallback implements Callback.CommonCallback<WeatherEntity> {
    final LightModel lightModel;
    final LightContract.RequestCallback callback;

    static {
        fixHelper.fixfunc(new int[]{2935, 2936, 2937, 2938, 2939});
    }

    /**
     * Holds the model and the callback it reports to; both stay fixed for the whole request.
     */
    LightModelWeatherCallback(LightModel lightModel, LightContract.RequestCallback callback) {
        this.lightModel = lightModel;
        this.callback = callback;
    }

    public native void onSuccess(WeatherEntity weatherEntity);

    @Override
    public native void onError(Throwable ex, boolean isOnCallback);

    @Override
    public native void onCancelled(Callback.CancelledException cex);

    @Override
    public native void onFinished();
}
