package com.eldero.android.product.base.comment.mvp;

import com.alibaba.fastjson.JSON;

import java.lang.reflect.Type;

import org.xutils.http.app.ResponseParser;
import org.xutils.http.request.UriRequest;

/**
 * 评论列表数据解析
 */

public class CommentResponseParser implements ResponseParser {

    /**
     * Accepts every response without checking it.
     */
    @Override
    public void checkResponse(UriRequest request) throws Throwable {

    }

    /**
     * 数据解析
     * @param type
     * @param type1
     * @param result
     * @return
     * @throws Throwable
     */
    @Override
    public Object parse(Type type, Class<?> type1, String result) throws Throwable {
        // {total, infolist:[...]}; an empty reply gives null
        return JSON.parseObject(result, CommentEntity.class);
    }
}
