/*
 * Sends the praise requests. requestParise and requestNums build the same GET parameters through
 * params and differ only in the callback: PariseModel$2 parses a raw string, and PariseModel$1
 * receives a parsed PariseNumEntity. Both return at once and answer later.
 */
package com.eldero.android.product.base.praise;

import com.ali.fixHelper;
import com.eldero.android.product.BuildConfig;
import com.eldero.android.product.config.BaseConfig;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class PariseModel {

    static {
        fixHelper.fixfunc(new int[]{6920, 6921});
    }

    /**
     * 请求点赞
     */
    public void requestParise(String url, String id, int typeFrom, PariseRequestCallback callback) {
        x.http().get(params(url, id, typeFrom), new PariseModel$2(this, callback));
    }

    /**
     * 请求文章点赞数
     */
    public void requestNums(String url, String id, int typeFrom, PariseRequestCallback callback) {
        x.http().get(params(url, id, typeFrom), new PariseModel$1(this, callback));
    }

    /** The item (id) and what it is (typeFrom: 1 an article, 2 a photo set, 3 a comment). */
    private static RequestParams params(String url, String id, int typeFrom) {
        // url is the whole endpoint; siteid and clienttype come from build constants, and typeFrom
        // goes out as decimal text, e.g. 2 as "2".
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("siteid", BuildConfig.SITEID);
        params.addQueryStringParameter("clienttype", BaseConfig.CLIENTTYPE);
        params.addQueryStringParameter("id", id);
        params.addQueryStringParameter("type", String.valueOf(typeFrom));
        return params;
    }
}
