/*
 * Sends the weather area's two HTTP GET requests through the xUtils client: one turns a coordinate
 * into a city, the other fetches the weather for a city code. Each request hands its response to
 * its own callback object, which reports back through a LightContract.RequestCallback.
 */
package com.eldero.android.product.base.light.mvp;

import com.ali.fixHelper;
import com.eldero.android.platform.utils.SPUtils;
import com.eldero.android.product.BuildConfig;
import com.eldero.android.product.config.BaseConfig;
import com.eldero.android.product.config.BaseRequestUrl;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class LightModel {
	/** Preference keys of the city whose weather is shown. */
	public static final String CITYNAME = "weather_cityname";
	public static final String CITYCODE = "weather_citycode";

	static {
		fixHelper.fixfunc(new int[]{6594, 6595});
	}

	/**
	 * Reads the saved city name before sending, with BaseConfig.CITYNAME as the default. The
	 * callback compares the response against this value.
	 */
	public void requstCityInfo(String coordinateStr, final LightContract.RequestCallback callback) {
		RequestParams params = new RequestParams(BaseRequestUrl.getInstance().getWeatherCityUrl(BuildConfig.SITEID));
		params.addQueryStringParameter("coordinate", coordinateStr);
		String localCityname = (String) SPUtils.get(CITYNAME, BaseConfig.CITYNAME);
		x.http().get(params, new LightModelCityCallback(this, localCityname, callback));
	}

	/**
	 * The key, the city code and the build's site id all go into the URL. The callback's result
	 * type is WeatherEntity, so the body reaches onSuccess already converted.
	 */
	public void requestWeatherInfo(String key,String citycode,LightContract.RequestCallback callback) {
		RequestParams params = new RequestParams(BaseRequestUrl.getInstance().getWeatherInfoUrl(citycode, BuildConfig.SITEID, key));
		x.http().get(params, new LightModelWeatherCallback(this, callback));
	}
}
