/*
 * Maps one searched keyword to a row of the local history table. id is the key, and xUtils
 * generates it because autoGen keeps its default. getSearchKey returns the same value as
 * getKeyword, giving history and hot entries a shared accessor name.
 */
package com.eldero.android.product.softexpo.function.exhibitor.mvp;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 展商搜索的历史记录：搜过的关键字，保存在本地表中
 */
@Table(name = "softexpo_search_history")
public class SoftExpoSearchHistoryEntity {

    @Column(name = "id", isId = true)
    private int id;
    @Column(name = "keyword")
    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /** The word to search again. */
    public String getSearchKey() {
        return keyword;
    }
}
