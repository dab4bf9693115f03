/*
 * Receives the city lookup result for LightPresenter and, if the view is still attached, asks it
 * to offer switching to the new city. Failures are ignored, so a failed lookup shows nothing.
 */
package com.eldero.android.product.base.light.mvp;

import com.ali.fixHelper;

final class LightPresenterCityCallback implements LightContract.RequestCallback {
    final LightPresenter lightPresenter;
    final String cityname;

    static {
        fixHelper.fixfunc(new int[]{6278, 6279, 6280});
    }

    LightPresenterCityCallback(LightPresenter lightPresenter, String cityname) {
        this.lightPresenter = lightPresenter;
        this.cityname = cityname;
    }

    @Override
    public native void requestSuccessed(WeatherEntity weatherEntity);

    @Override
    public void requestCitySuccessed(String city) {
        LightContract.View view = LightPresenter.viewOf(lightPresenter);
        if (view != null) {
            view.showCityChangeDialog(city);
        }
    }

    @Override
    public void requestFailed() {
    }
}
