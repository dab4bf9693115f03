/*
 * Forwards the weather request's outcome unchanged: a parsed WeatherEntity goes to
 * requestSuccessed, and any error goes to requestFailed.
 */
package com.eldero.android.product.base.light.mvp;

import com.ali.fixHelper;

import org.xutils.common.Callback;

final class LightModelWeatherCallback implements Callback.CommonCallback<WeatherEntity> {
    final LightModel lightModel;
    final LightContract.RequestCallback callback;

    static {
        fixHelper.fixfunc(new int[]{2935, 2936, 2937, 2938, 2939});
    }

    LightModelWeatherCallback(LightModel lightModel, LightContract.RequestCallback callback) {
        this.lightModel = lightModel;
        this.callback = callback;
    }

    @Override
    public void onSuccess(WeatherEntity weatherEntity) {
        callback.requestSuccessed(weatherEntity);
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        callback.requestFailed();
    }

    /**
     * A cancelled request reports nothing, so the receiver gets neither success nor failure.
     */
    @Override
    public void onCancelled(Callback.CancelledException cex) {
    }

    @Override
    public void onFinished() {
    }
}
