/*
 * Parses a response body with Gson into the requested result class, after a pass through
 * JSONObject that throws when the body is not a JSON object; checkResponse accepts every response.
 */
package com.eldero.android.product.base.splash;

import com.ali.fixHelper;
import com.google.gson.Gson;

import java.lang.reflect.Type;

import org.json.JSONObject;
import org.xutils.http.app.ResponseParser;
import org.xutils.http.request.UriRequest;

public class SplashResponseParser implements ResponseParser {
    static {
        fixHelper.fixfunc(new int[]{8987, 8988});
    }

    @Override
    public void checkResponse(UriRequest uriRequest) throws Throwable {
    }

    @Override
    public Object parse(Type resultType, Class<?> resultClass, String result) throws Throwable {
        return new Gson().fromJson(new JSONObject(result).toString(), resultClass);
    }
}
