/*
 * Reorder callback handed to ColumnItemCallBack. When the drag helper reports a move, it passes
 * the from and to positions to ColumnManagerFragment.callShowColumnMoved, which updates the
 * fragment's order and tells its listener.
 */
package com.eldero.android.product.base.column.fragment;

import com.eldero.android.product.base.column.listener.MyRecyclerListener;

final class ColumnManagerFragment$$Lambda$2 implements MyRecyclerListener.MoveListener {
    private final ColumnManagerFragment fragment;

    private ColumnManagerFragment$$Lambda$2(ColumnManagerFragment fragment) {
        this.fragment = fragment;
    }

    public static MyRecyclerListener.MoveListener lambdaFactory$(ColumnManagerFragment fragment) {
        return new ColumnManagerFragment$$Lambda$2(fragment);
    }

    @Override
    public void OnItemMovedListener(int fromPosition, int toPosition) {
        ColumnManagerFragment.callShowColumnMoved(this.fragment, fromPosition, toPosition);
    }
}
