/*
 * Parses every xUtils response text with fastjson into the requested result class.
 */
package com.eldero.android.product.base.user.mvp;

import com.alibaba.fastjson.JSON;

import java.lang.reflect.Type;

import org.xutils.http.app.ResponseParser;
import org.xutils.http.request.UriRequest;

/**
 *Desc：自定义解析服务器返回数据类
 *
 */

public class UserResponseParser implements ResponseParser {
    /**
     * Accepts every response without checking its status.
     */
    @Override
    public void checkResponse(UriRequest request) throws Throwable {
        //用于校验返回http状态码与设置的逻辑条件
    }

    @Override
    public Object parse(Type resultType, Class<?> resultClass, String result) throws Throwable {
        return JSON.parseObject(result, resultClass);
    }
}
