/*
 * Turns the body of an xUtils HTTP response into the requested result class with Gson.
 * checkResponse is empty, so any response goes straight to parse, and a bad body shows up only as
 * a Gson error.
 */
package com.eldero.android.product.base.subscribe.mvp;

import com.ali.fixHelper;
import com.google.gson.Gson;

import java.lang.reflect.Type;

import org.xutils.http.app.ResponseParser;
import org.xutils.http.request.UriRequest;

public class ClassResponseParser implements ResponseParser {

    static {
        fixHelper.fixfunc(new int[]{12470, 12471});
    }

    @Override
    public void checkResponse(UriRequest request) throws Throwable {
    }

    @Override
    public Object parse(Type resultType, Class<?> resultClass, String result) throws Throwable {
        return new Gson().fromJson(result, resultClass);
    }

}
