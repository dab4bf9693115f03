/*
 * Queued by ColumnModel.updateOrderId. When run, it writes each row's index in list as orderid for
 * the row with the same resourceid in channel flag. The list is the copy made in updateOrderId, so
 * later edits to the caller's list leave the queued order unchanged. Every element must be a
 * ResourceEntity.
 */
package com.eldero.android.product.base.column.mvp;

import com.ali.fixHelper;

import java.util.List;

final class ColumnModelUpdateOrderIdTask implements Runnable {
    private final ColumnModel model;

    private final String flag;

    private final List list;

    private ColumnModelUpdateOrderIdTask(ColumnModel model, String flag, List list) {
        this.model = model;
        this.flag = flag;
        this.list = list;
    }
    static {
        fixHelper.fixfunc(new int[]{12518, 1});
    }

    @Override
    public void run() {
        ColumnModel.access$lambda$0(model, flag, list);
    }

    private static Runnable newInstance(ColumnModel model, String flag, List list) {
        return new ColumnModelUpdateOrderIdTask(model, flag, list);
    }

    public static Runnable lambdaFactory(ColumnModel model, String flag, List list) {
        return new ColumnModelUpdateOrderIdTask(model, flag, list);
    }
}
