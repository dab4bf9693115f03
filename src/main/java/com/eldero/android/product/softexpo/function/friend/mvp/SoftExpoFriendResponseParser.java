package com.eldero.android.product.softexpo.function.friend.mvp;

import com.ali.fixHelper;
import com.google.gson.Gson;

import java.lang.reflect.Type;

import org.xutils.http.app.ResponseParser;
import org.xutils.http.request.UriRequest;

/**
 * Custom xUtils response parser: the reply's JSON as the entity.
 */
public class SoftExpoFriendResponseParser implements ResponseParser {

    static {
        // Two ids for the two native methods below.
        fixHelper.fixfunc(new int[]{4624, 4625});
    }

    @Override
    public void checkResponse(UriRequest uriRequest) throws Throwable {
    }

    @Override
    public Object parse(Type type, Class<?> contentType, String resultStr) throws Throwable {
        // a reply that is no JSON throws, and the request ends in onError
        return new Gson().fromJson(resultStr, contentType);
    }
}
