/*
 * Touch listener on a row of the mine grid that starts dragging that row as soon as a finger goes
 * down while the adapter is in edit mode.
 */
package com.eldero.android.product.base.column.adapter;

import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

class ColumnManagerAdapter$1 implements View.OnTouchListener {
    final ColumnManagerAdapter this$0;
    final ColumnManagerAdapter.MineViewHolder val$holder;

    static {
        fixHelper.fixfunc(new int[]{4575, 1});
    }

    ColumnManagerAdapter$1(ColumnManagerAdapter outer, ColumnManagerAdapter.MineViewHolder holder) {
        this.this$0 = outer;
        this.val$holder = holder;
    }

    @Override
    public boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
        // The null check covers an adapter built without a drag listener.
        if (ColumnManagerAdapter.access$300(this$0) && paramMotionEvent.getActionMasked() == MotionEvent.ACTION_DOWN
                && ColumnManagerAdapter.access$100(this$0) != null) {
            ColumnManagerAdapter.access$100(this$0).onStartDrag(val$holder);
        }
        // Returning false lets the row's other listeners still get the event.
        return false;
    }
}
