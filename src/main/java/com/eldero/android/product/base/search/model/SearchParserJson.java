/*
 * Turns a search reply's JSON into a list of result items, using fastjson to bind the text onto
 * InfoListEntity and copying out its info items.
 */
package com.eldero.android.product.base.search.model;

import android.content.Context;

import com.ali.fixHelper;
import com.alibaba.fastjson.JSONObject;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;

import java.util.ArrayList;

public class SearchParserJson {

    private Context context;

    static {
        fixHelper.fixfunc(new int[]{7063, 1});
    }

    public SearchParserJson(Context context) {
        this.context = context;
    }
    /**
     * The reply's items ({flag, message, info:[...]}); none gives an empty list.
     */
    public ArrayList<InfoListEntity.InfoEntity> parserInfo(String json) {
        InfoListEntity entity = JSONObject.parseObject(json, InfoListEntity.class);
        ArrayList<InfoListEntity.InfoEntity> list = new ArrayList<>();
        // Both checks are needed: a reply that binds to no entity, or to one with no info array,
        // leaves the list at size 0; for example "{}" gives an empty list.
        if (entity != null && entity.getInfo() != null) {
            // The items are copied into the new ArrayList, so the returned list is separate from
            // the entity's own list.
            list.addAll(entity.getInfo());
        }
        return list;
    }

}
