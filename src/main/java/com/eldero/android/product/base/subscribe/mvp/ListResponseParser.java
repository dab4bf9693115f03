/*
 * Parser that SubscribeEntity names in its HttpResponse annotation: xUtils hands it the response
 * body, and Gson turns that into the result class. checkResponse is empty, so every response
 * reaches parse.
 */
package com.eldero.android.product.base.subscribe.mvp;

import com.ali.fixHelper;
import com.google.gson.Gson;

import java.lang.reflect.Type;

import org.xutils.http.app.ResponseParser;
import org.xutils.http.request.UriRequest;

/**
 * 接口返回参数自定义解析
 */

public class ListResponseParser implements ResponseParser {

    static {
        fixHelper.fixfunc(new int[]{4136, 4137});
    }

    @Override
    public void checkResponse(UriRequest request) throws Throwable {
    }

    @Override
    public Object parse(Type resultType, Class<?> resultClass, String result) throws Throwable {
        return new Gson().fromJson(result, resultClass);
    }

}
