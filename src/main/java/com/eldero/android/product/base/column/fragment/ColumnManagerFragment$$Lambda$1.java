/*
 * Click callback for the mine grid of the column manager. It keeps the fragment and passes each
 * tap's view and position to ColumnManagerFragment.callShowColumnItemClick, which runs the
 * fragment's private handler for shown columns.
 */
package com.eldero.android.product.base.column.fragment;

import android.view.View;

import com.eldero.android.product.base.column.listener.MyRecyclerListener;

final class ColumnManagerFragment$$Lambda$1 implements MyRecyclerListener.ItemClickListener {
    private final ColumnManagerFragment fragment;

    private ColumnManagerFragment$$Lambda$1(ColumnManagerFragment fragment) {
        this.fragment = fragment;
    }

    public static MyRecyclerListener.ItemClickListener lambdaFactory$(ColumnManagerFragment fragment) {
        return new ColumnManagerFragment$$Lambda$1(fragment);
    }

    @Override
    public void OnItemClickListener(View view, int position) {
        ColumnManagerFragment.callShowColumnItemClick(this.fragment, view, position);
    }
}
