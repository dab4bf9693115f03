/*
 * Another click listener for a mine-grid row; it holds the same ColumnManagerAdapter and
 * MineViewHolder pair as ColumnManagerAdapter$2 and no other state.
 */
package com.eldero.android.product.base.column.adapter;

import android.view.View;

import com.ali.fixHelper;

class ColumnManagerAdapter$3 implements View.OnClickListener {
    final ColumnManagerAdapter this$0;
    final ColumnManagerAdapter.MineViewHolder val$holder;

    static {
        fixHelper.fixfunc(new int[]{4487, 1});
    }

    ColumnManagerAdapter$3(ColumnManagerAdapter outer, ColumnManagerAdapter.MineViewHolder holder) {
        this.this$0 = outer;
        this.val$holder = holder;
    }

    @Override
    public native void onClick(View paramView);
}
