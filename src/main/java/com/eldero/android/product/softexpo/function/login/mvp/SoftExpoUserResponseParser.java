/*
 * xUtils response parser that runs the raw body through SoftExpoUtil.filterData and lets Gson
 * build the requested class; checkResponse accepts every response.
 */
package com.eldero.android.product.softexpo.function.login.mvp;

import com.google.gson.Gson;
import com.eldero.android.product.softexpo.util.SoftExpoUtil;

import java.lang.reflect.Type;

import org.xutils.http.app.ResponseParser;
import org.xutils.http.request.UriRequest;

/**
 * 对数据预处理filterData
 * */
public class SoftExpoUserResponseParser implements ResponseParser {

	@Override
	public void checkResponse(UriRequest request) throws Throwable {
		
	}

	@Override
	public Object parse(Type resultType, Class<?> resultClass, String result) throws Throwable {
		if (result == null) return null;
		// resultType is cast to Class, so it must name a plain class, not a generic type.
		return new Gson().fromJson(SoftExpoUtil.filterData(result), (Class<?>) resultType);
	}
	
}
