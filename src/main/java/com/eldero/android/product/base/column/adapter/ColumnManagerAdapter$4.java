/*
 * Click listener for a row of the more grid; it keeps the ColumnManagerAdapter and the
 * MoreViewHolder it was made for, and nothing else.
 */
package com.eldero.android.product.base.column.adapter;

import android.view.View;

import com.ali.fixHelper;

class ColumnManagerAdapter$4 implements View.OnClickListener {
    final ColumnManagerAdapter this$0;
    final ColumnManagerAdapter.MoreViewHolder val$holder;

    static {
        fixHelper.fixfunc(new int[]{4509, 1});
    }

    ColumnManagerAdapter$4(ColumnManagerAdapter outer, ColumnManagerAdapter.MoreViewHolder holder) {
        this.this$0 = outer;
        this.val$holder = holder;
    }

    @Override
    public native void onClick(View paramView);
}
