/*
 * Carries a model, a row and an isShow value so ColumnModel can queue one visibility change on its
 * single writer thread. When run, the caller's own entity object gets the new isShow and that
 * single column is written to its table row. Both factories build the same task; updateIsShow uses
 * lambdaFactory.
 */
package com.eldero.android.product.base.column.mvp;

import com.ali.fixHelper;

final class ColumnModelUpdateIsShowTask implements Runnable {
    private final ColumnModel model;

    private final ColumnEntity.ResourceEntity entity;

    private final String isShow;
    static {
        fixHelper.fixfunc(new int[]{12337, 1});
    }

    private ColumnModelUpdateIsShowTask(ColumnModel model, ColumnEntity.ResourceEntity entity, String isShow) {
        this.model = model;
        this.entity = entity;
        this.isShow = isShow;
    }

    @Override
    public void run() {
        ColumnModel.access$lambda$1(model, entity, isShow);
    }

    private static Runnable newInstance(ColumnModel model, ColumnEntity.ResourceEntity entity, String isShow) {
        return new ColumnModelUpdateIsShowTask(model, entity, isShow);
    }

    public static Runnable lambdaFactory(ColumnModel model, ColumnEntity.ResourceEntity entity, String isShow) {
        return new ColumnModelUpdateIsShowTask(model, entity, isShow);
    }
}
