/*
 * Shows a fetched WeatherEntity in the weather view while that view is still attached. Failures
 * leave the view unchanged.
 */
package com.eldero.android.product.base.light.mvp;

import com.ali.fixHelper;

final class LightPresenterWeatherCallback implements LightContract.RequestCallback {
    final LightPresenter lightPresenter;
    final String cityname;

    static {
        fixHelper.fixfunc(new int[]{6050, 6051, 6052});
    }

    LightPresenterWeatherCallback(LightPresenter lightPresenter, String cityname) {
        this.lightPresenter = lightPresenter;
        this.cityname = cityname;
    }

    @Override
    public void requestSuccessed(WeatherEntity weatherEntity) {
        LightContract.View view = LightPresenter.viewOf(lightPresenter);
        if (view != null) {
            view.showWeatherInfo(weatherEntity);
        }
    }

    @Override
    public native void requestCitySuccessed(String city);

    @Override
    public void requestFailed() {
    }
}
