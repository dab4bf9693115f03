/*
 * Maps one row of the xUtils table searchhistory, with an int id column as the primary key and the
 * search text in name. The same table holds both hot words and search history.
 */
package com.eldero.android.product.base.search.entity;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 搜索词：热词或者搜索历史（表 searchhistory）
 */
@Table(name = "searchhistory")
public class HotsearchEntity {

    @Column(name = "id", isId = true)
    private int id;
    @Column(name = "name")
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
