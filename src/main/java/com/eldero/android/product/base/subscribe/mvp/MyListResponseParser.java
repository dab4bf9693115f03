/*
 * Turns the body of an xUtils HTTP response into the requested result class with Gson.
 * checkResponse is empty, so any response reaches parse, and a body that isn't valid JSON fails
 * there.
 */
package com.eldero.android.product.base.subscribe.mvp;

import com.ali.fixHelper;
import com.google.gson.Gson;

import java.lang.reflect.Type;

import org.xutils.http.app.ResponseParser;
import org.xutils.http.request.UriRequest;

public class MyListResponseParser implements ResponseParser {

    static {
        fixHelper.fixfunc(new int[]{2643, 2644});
    }

    @Override
    public void checkResponse(UriRequest request) throws Throwable {
    }

    @Override
    public Object parse(Type resultType, Class<?> resultClass, String result) throws Throwable {
        return new Gson().fromJson(result, resultClass);
    }

}
