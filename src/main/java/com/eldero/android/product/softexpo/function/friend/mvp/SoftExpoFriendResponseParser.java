package com.eldero.android.product.softexpo.function.friend.mvp;

import com.ali.fixHelper;
import com.eldero.android.product.softexpo.util.SoftExpoUtil;
import com.google.gson.Gson;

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
    public void checkResponse(UriRequest uriRequest) throws Throwable {
    }

    /** The reply, trimmed, read by Gson into the entity asked for; no reply gives null. */
    @Override
    public Object parse(Type type, Class<?> contentType, String resultStr) throws Throwable {
        if (resultStr == null) {
            return null;
        }
        return new Gson().fromJson(SoftExpoUtil.filterData(resultStr), type);
    }
}
