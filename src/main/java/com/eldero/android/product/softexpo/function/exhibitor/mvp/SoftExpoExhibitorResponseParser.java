/*
 * Turns an HTTP reply body into the requested entity class with Gson, treating a null or blank
 * body as no result.
 */
package com.eldero.android.product.softexpo.function.exhibitor.mvp;

import com.ali.fixHelper;
import com.google.gson.Gson;

import java.lang.reflect.Type;

import org.xutils.http.app.ResponseParser;
import org.xutils.http.request.UriRequest;

public class SoftExpoExhibitorResponseParser implements ResponseParser {
    static {
        fixHelper.fixfunc(new int[]{172, 173});
    }

    /**
     * Empty, so no response is rejected before parse.
     */
    @Override
    public void checkResponse(UriRequest request) throws Throwable {
    }

    /**
     * The reply's JSON as the entity asked for; an empty reply gives null.
     */
    @Override
    public Object parse(Type resultType, Class<?> resultClass, String result) throws Throwable {
        if (result == null || result.trim().isEmpty()) {
            return null;
        }
        // Malformed JSON makes Gson throw, and the exception propagates to the caller.
        return new Gson().fromJson(result, resultClass);
    }
}
