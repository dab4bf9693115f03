/*
 * Handles the coordinate-to-city response. It parses the JSON body for a city name and code, then
 * reports a failure or a city change to the presenter-side callback. A city is reported only when
 * its code is non-empty and its name differs from the saved name captured when the request was
 * sent.
 */
package com.eldero.android.product.base.light.mvp;

import com.ali.fixHelper;

import org.xutils.common.Callback;
import com.eldero.android.platform.utils.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

final class LightModelCityCallback implements Callback.CommonCallback<String> {
    final LightModel lightModel;
    final String localCityname;
    final LightContract.RequestCallback callback;

    static {
        fixHelper.fixfunc(new int[]{2952, 2953, 2954, 2955, 2956});
    }

    LightModelCityCallback(LightModel lightModel, String localCityname, LightContract.RequestCallback callback) {
        this.lightModel = lightModel;
        this.localCityname = localCityname;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String result) {
        String cityname;
        String citycode;
        // optString returns an empty string for a missing key instead of throwing, so only a body
        // that is not a JSON object reaches the catch.
        try {
            JSONObject city = new JSONObject(result);
            cityname = city.optString("cityname");
            citycode = city.optString("citycode");
        } catch (JSONException e) {
            callback.requestFailed();
            return;
        }
        // A response without a citycode counts as a failure, even if it names a city.
        if (StringUtils.isEmpty(citycode)) {
            callback.requestFailed();
            return;
        }
        // still in the city shown: nothing to change
        if (!cityname.equals(localCityname)) {
            // Joined as name,code: cityname A and citycode 101 give "A,101", and the receiver must
            // split on the comma. When the names match, no callback runs at all, neither success
            // nor failure.
            callback.requestCitySuccessed(cityname + "," + citycode);
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        // Network and HTTP errors map to the same requestFailed as a bad body, so the receiver
        // cannot tell them apart.
        callback.requestFailed();
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
    }

    @Override
    public void onFinished() {
    }
}
