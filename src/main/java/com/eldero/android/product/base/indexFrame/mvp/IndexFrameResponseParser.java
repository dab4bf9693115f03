/*
 * Turns the raw channel response text into an IndexFrameEntity using Gson. checkResponse does
 * nothing, so it adds no status checks.
 */
package com.eldero.android.product.base.indexFrame.mvp;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import org.json.JSONObject;
import org.xutils.http.app.ResponseParser;
import org.xutils.http.request.UriRequest;

public class IndexFrameResponseParser implements ResponseParser{
    @Override
    public void checkResponse(UriRequest request) throws Throwable {
    }

    @Override
    public Object parse(Type resultType, Class<?> resultClass, String result) throws Throwable {
        // Parsing into JSONObject first means the text must be a JSON object; otherwise the error
        // propagates to the request's onError.
        JSONObject data = new JSONObject(result);
        Gson gson = new Gson();
        IndexFrameEntity indexFrameEntity = gson.fromJson(data.toString(), IndexFrameEntity.class);
        return indexFrameEntity;
    }
}
