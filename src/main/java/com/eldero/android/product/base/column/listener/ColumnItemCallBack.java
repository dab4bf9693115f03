/*
 * An ItemTouchHelper.Callback for reordering rows. It allows drags only, never swipes: in four
 * directions on a grid, vertically otherwise. Each move is first applied by the adapter through
 * ItemDragHelperCallback.OnItemMoveListener and, if the adapter accepts it, reported to the
 * MoveListener. Long-press dragging is off, so a drag begins only when something calls
 * ItemTouchHelper.startDrag.
 */
package com.eldero.android.product.base.column.listener;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * 功能：栏目管理的拖拽：行在网格中移动，适配器随之移动，再告诉 MoveListener
 */
public class ColumnItemCallBack extends ItemTouchHelper.Callback {

    private final MyRecyclerListener.MoveListener moveListener;

    /**
     * @param dragListener the rows start their drags through it (the adapter calls it), so no
     *                     long press is needed here
     */
    public ColumnItemCallBack(MyRecyclerListener.MoveListener moveListener, OnStartDragListener dragListener) {
        this.moveListener = moveListener;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            dragFlags |= ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        }
        // Swipe flags are 0, so onSwiped is never called.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        // If the adapter does not implement the interface or refuses the move, onMove returns
        // false. ItemTouchHelper then keeps the row where it was, and the listener hears nothing.
        if (!(recyclerView.getAdapter() instanceof ItemDragHelperCallback.OnItemMoveListener)
                || !((ItemDragHelperCallback.OnItemMoveListener) recyclerView.getAdapter()).onItemMove(from, to)) {
            return false;
        }
        if (moveListener != null) {
            // from and to are the positions before this step: dragging the row at 2 over the one
            // at 5 reports (2, 5). A long drag reports a chain of such steps.
            moveListener.OnItemMovedListener(from, to);
        }
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
