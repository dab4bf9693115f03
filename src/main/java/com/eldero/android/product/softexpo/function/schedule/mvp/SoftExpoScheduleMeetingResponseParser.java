package com.eldero.android.product.softexpo.function.schedule.mvp;

import com.ali.fixHelper;
import com.eldero.android.product.softexpo.util.SoftExpoUtil;
import com.google.gson.Gson;

import java.lang.reflect.Type;

import org.xutils.http.app.ResponseParser;
import org.xutils.http.request.UriRequest;

/**
 * xUtils response parser for schedule meeting requests; both overridden methods are native.
 */
public class SoftExpoScheduleMeetingResponseParser implements ResponseParser {

    // method bodies are supplied at runtime by the hotfix helper
    static {
        // Two ids for the two native methods declared below; keep the counts in step when adding
        // methods.
        fixHelper.fixfunc(new int[]{12720, 12721});
    }

    @Override
    public void checkResponse(UriRequest request) throws Throwable {
    }

    @Override
    public Object parse(Type resultType, Class<?> resultClass, String result) throws Throwable {
        // a null body gives a null entity
        if (result == null) {
            return null;
        }
        return new Gson().fromJson(SoftExpoUtil.filterData(result), resultClass);
    }
}
