package com.eldero.android.product.base.light.mvp;

import com.ali.fixHelper;

public class LightModel {
	static {
		// Every method body of this class is native, so the static block runs before any of them
		// can be called.
		fixHelper.fixfunc(new int[]{6594, 6595});
	}

	public native void requstCityInfo(String coordinateStr, final LightContract.RequestCallback callback);

	/**
	 * Takes the key alongside the city code, and reports through the same callback type used for
	 * the city lookup.
	 */
	public native void requestWeatherInfo(String key,String citycode,LightContract.RequestCallback callback);
}
