/*
 * Click listener bound to one ColumnMultiAdapter and one MulitHolder row. That pair, together with
 * the clicked view, is what the adapter's access$lambda$0 bridge takes to reach its private
 * handler.
 */
package com.eldero.android.product.base.column.adapter;

import android.view.View;

import com.ali.fixHelper;

final class ColumnMultiAdapter$$Lambda$1 implements View.OnClickListener {

    private final ColumnMultiAdapter arg$1;
    private final ColumnMultiAdapter.MulitHolder arg$2;

    static {
        fixHelper.fixfunc(new int[]{11371, 1});
    }

    private ColumnMultiAdapter$$Lambda$1(ColumnMultiAdapter adapter, ColumnMultiAdapter.MulitHolder holder) {
        this.arg$1 = adapter;
        this.arg$2 = holder;
    }

    private static View.OnClickListener get$Lambda(ColumnMultiAdapter adapter, ColumnMultiAdapter.MulitHolder holder) {
        return new ColumnMultiAdapter$$Lambda$1(adapter, holder);
    }

    /**
     * Each call returns a new listener; get$Lambda builds the same.
     */
    public static View.OnClickListener lambdaFactory$(ColumnMultiAdapter adapter, ColumnMultiAdapter.MulitHolder holder) {
        return new ColumnMultiAdapter$$Lambda$1(adapter, holder);
    }

    @Override
    public native void onClick(View paramView);
}
