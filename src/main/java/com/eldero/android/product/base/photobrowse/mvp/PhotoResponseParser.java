/*
 * An xUtils ResponseParser that accepts every response unchecked and maps the body text to a
 * PhotoEntity with fastjson.
 */
package com.eldero.android.product.base.photobrowse.mvp;

import com.ali.fixHelper;

import com.alibaba.fastjson.JSON;

import java.lang.reflect.Type;

import org.xutils.http.app.ResponseParser;
import org.xutils.http.request.UriRequest;

/**
 * 网络响应解析类
 */

public class PhotoResponseParser implements ResponseParser {

    static {
        fixHelper.fixfunc(new int[]{6609, 6610});
    }

    /**
     * Does nothing, so this parser never rejects a response before parsing.
     */
    @Override
    public void checkResponse(UriRequest request) throws Throwable {
    }

    @Override
    public Object parse(Type resultType, Class<?> resultClass, String result) throws Throwable {
        // {name, pics:[{picurl, pictext}]}; an empty reply gives null
        return JSON.parseObject(result, PhotoEntity.class);
    }

}
