/*
 * Click listener bound to one ColumnLevelAdapter and one LevelHolder row. That pair, together with
 * the clicked view, is what the adapter's access$lambda$0 bridge takes to reach its private
 * handler.
 */
package com.eldero.android.product.base.column.adapter;

import android.view.View;

import com.ali.fixHelper;

final class ColumnLevelAdapter$$Lambda$1 implements View.OnClickListener {

    private final ColumnLevelAdapter arg$1;
    private final ColumnLevelAdapter.LevelHolder arg$2;

    static {
        fixHelper.fixfunc(new int[]{7532, 1});
    }

    private ColumnLevelAdapter$$Lambda$1(ColumnLevelAdapter adapter, ColumnLevelAdapter.LevelHolder holder) {
        this.arg$1 = adapter;
        this.arg$2 = holder;
    }

    private static View.OnClickListener get$Lambda(ColumnLevelAdapter adapter, ColumnLevelAdapter.LevelHolder holder) {
        return new ColumnLevelAdapter$$Lambda$1(adapter, holder);
    }

    /**
     * Each call returns a new listener, one per adapter and holder pair; get$Lambda does the same.
     */
    public static View.OnClickListener lambdaFactory$(ColumnLevelAdapter adapter, ColumnLevelAdapter.LevelHolder holder) {
        return new ColumnLevelAdapter$$Lambda$1(adapter, holder);
    }

    @Override
    public native void onClick(View paramView);
}
