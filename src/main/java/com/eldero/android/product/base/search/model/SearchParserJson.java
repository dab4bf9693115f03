package com.eldero.android.product.base.search.model;

import android.content.Context;

import com.ali.fixHelper;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;

import java.util.ArrayList;

public class SearchParserJson {

    private Context context;

    static {
        fixHelper.fixfunc(new int[]{7063, 1});
    }

    /**
     * Holds the caller's context for the lifetime of the parser.
     */
    public SearchParserJson(Context context) {
        this.context = context;
    }
    public native ArrayList<InfoListEntity.InfoEntity> parserInfo(String json);

}
