package com.eldero.android.product.softexpo.function.friend.mvp;

import com.ali.fixHelper;

import java.lang.reflect.Type;

import org.xutils.http.app.ResponseParser;
import org.xutils.http.request.UriRequest;

/**
 * Custom xUtils response parser; both hooks are bound to native code.
 */
public class SoftExpoFriendResponseParser implements ResponseParser {

    static {
        // Two ids for the two native methods below.
        fixHelper.fixfunc(new int[]{4624, 4625});
    }

    @Override
    public native void checkResponse(UriRequest uriRequest) throws Throwable;

    @Override
    public native Object parse(Type type, Class<?> contentType, String resultStr) throws Throwable;
}
