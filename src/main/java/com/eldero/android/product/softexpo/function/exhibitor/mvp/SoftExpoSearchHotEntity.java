/*
 * Maps one server hot word to a row of the local table, with a generated id key. The class has no
 * setter, so the key is filled when rows are read, and getSearchKey mirrors getKey.
 */
package com.eldero.android.product.softexpo.function.exhibitor.mvp;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 热词：服务器给的热词（[{key}]），保存在本地表中
 */
@Table(name = "softexpo_search_hot")
public class SoftExpoSearchHotEntity {

    @Column(name = "id", isId = true)
    private int id;
    @Column(name = "key")
    private String key;

    public String getKey() {
        return key;
    }

    /** The word to search. */
    public String getSearchKey() {
        return key;
    }
}
