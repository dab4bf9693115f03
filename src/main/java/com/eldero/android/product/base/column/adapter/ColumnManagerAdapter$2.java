/*
 * Click listener tied to one ColumnManagerAdapter and one of its mine-grid rows; it keeps no state
 * besides that adapter and MineViewHolder pair.
 */
package com.eldero.android.product.base.column.adapter;

import android.view.View;

import com.ali.fixHelper;

class ColumnManagerAdapter$2 implements View.OnClickListener {
    final ColumnManagerAdapter this$0;
    final ColumnManagerAdapter.MineViewHolder val$holder;

    static {
        fixHelper.fixfunc(new int[]{4612, 1});
    }

    ColumnManagerAdapter$2(ColumnManagerAdapter outer, ColumnManagerAdapter.MineViewHolder holder) {
        this.this$0 = outer;
        this.val$holder = holder;
    }

    @Override
    public native void onClick(View paramView);
}
