/*
 * Sends form POST requests through xUtils and returns the request's Cancelable.
 */
package com.eldero.android.platform.utils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.util.Map;

/**
 * 网络请求
 */
public class HttpUtils {

    /**
     * Posts the parameters as a form to the address; the reply's text goes to the callback.
     *
     * @param tag what the request is for ("no", "opinion", ...); it is not sent
     */
    public static Callback.Cancelable post(String url, Map<String, String> params, String tag,
                                           Callback.CommonCallback<String> callback) {
        RequestParams requestParams = new RequestParams(url);
        // params must not be null; each entry becomes one form body field under its own key.
        for (Map.Entry<String, String> param : params.entrySet()) {
            requestParams.addBodyParameter(param.getKey(), param.getValue());
        }
        // The returned handle can cancel the request.
        return x.http().post(requestParams, callback);
    }
}
