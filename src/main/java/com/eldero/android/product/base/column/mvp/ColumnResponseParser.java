package com.eldero.android.product.base.column.mvp;

import com.ali.fixHelper;
import com.google.gson.GsonBuilder;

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
        if (json == null || json.trim().isEmpty()) {
            return null;
        }
        // the server's keys are the field names in lower case (resourceid, resourcename, cateimgurl, ...)
        ColumnEntity entity = new GsonBuilder().setFieldNamingStrategy(field -> field.getName().toLowerCase()).create()
                .fromJson(json, ColumnEntity.class);
        // a reply that carries no flag of its own is the answer to the flag asked with
        if (entity != null && entity.getFlag() == null) {
            entity.setFlag(flag);
        }
        return entity;
    }
}
