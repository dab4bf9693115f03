package com.eldero.android.product.base.column.mvp;

import com.ali.fixHelper;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

/**
 * 功能：栏目数据解析
 */
public class ColumnResponseParser {
    static {
        fixHelper.fixfunc(new int[]{9941, 1});
    }

    /**
     * Turns a JSON response into a ColumnEntity for the given flag.
     */
    public ColumnEntity parse(String json, String flag) {
        try {
            // the server's keys are the field names in lower case (resourceid, resourcename, cateimgurl, ...)
            return new GsonBuilder().setFieldNamingStrategy(field -> field.getName().toLowerCase()).create()
                    .fromJson(json, ColumnEntity.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
