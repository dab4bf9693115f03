/*
 * Only a holder for the OnItemMoveListener interface, which an adapter implements so
 * ColumnItemCallBack can move its rows. Returning false rejects the move.
 */
package com.eldero.android.product.base.column.listener;

/**
 * 功能：拖拽排序；适配器实现 OnItemMoveListener 以移动它的行
 */
public class ItemDragHelperCallback {

    public interface OnItemMoveListener {
        /**
         * @return whether the rows moved
         */
        boolean onItemMove(int fromPosition, int toPosition);
    }
}
