package com.eldero.android.product.base.praise;

import com.alibaba.fastjson.JSON;
import com.ali.fixHelper;

import java.lang.reflect.Type;

import org.xutils.http.app.ResponseParser;
import org.xutils.http.request.UriRequest;

/**
 * 网络响应解析类
 */

public class PariseResponseParser implements ResponseParser {
    static {
        // Runs once at class load, before checkResponse or parse can be called.
        fixHelper.fixfunc(new int[]{11866, 11867});
    }

    /**
     * xUtils calls checkResponse before parse for each response handled by this parser.
     */
    @Override
    public void checkResponse(UriRequest request) throws Throwable {
    }

    /**
     * The reply {code, goodnum, plnum} as a PariseNumEntity; an empty one gives null.
     */
    @Override
    public Object parse(Type resultType, Class<?> resultClass, String result) throws Throwable {
        return JSON.parseObject(result, PariseNumEntity.class);
    }

}
