/*
 * Holds a praise server answer as PariseResponseParser builds it. The counts are strings, so they
 * are shown or compared as text.
 */
package com.eldero.android.product.base.praise;

import org.xutils.http.annotation.HttpResponse;

/**
 * 点赞与计数的回答：code 10000 为成功，goodnum 点赞数，plnum 评论数
 */
@HttpResponse(parser = PariseResponseParser.class)
public class PariseNumEntity {

    /**
     * An int, so compare it with 10000 directly; it is 0 when never set.
     */
    private int code;
    private String goodnum;
    private String plnum;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getGoodnum() {
        return goodnum;
    }

    public void setGoodnum(String goodnum) {
        this.goodnum = goodnum;
    }

    public String getPlnum() {
        return plnum;
    }

    public void setPlnum(String plnum) {
        this.plnum = plnum;
    }
}
