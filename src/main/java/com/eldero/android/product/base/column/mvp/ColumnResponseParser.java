package com.eldero.android.product.base.column.mvp;

import com.ali.fixHelper;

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
    public native ColumnEntity parse(String json, String flag);
}
