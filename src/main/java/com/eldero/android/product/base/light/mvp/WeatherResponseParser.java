/*
 * Response parser that turns a response body into an instance of the requested class with a new
 * Gson. checkResponse accepts every request without inspecting it.
 */
package com.eldero.android.product.base.light.mvp;

import com.ali.fixHelper;

import java.lang.reflect.Type;

import org.xutils.http.app.ResponseParser;
import org.xutils.http.request.UriRequest;
import com.google.gson.Gson;

public class WeatherResponseParser implements ResponseParser {
    static {
        fixHelper.fixfunc(new int[]{9163, 9164});
    }

    @Override
    public void checkResponse(UriRequest request) throws Throwable {
    }

    @Override
    public Object parse(Type resultType, Class<?> resultClass, String result) throws Throwable {
        return new Gson().fromJson(result, resultClass);
    }
}
