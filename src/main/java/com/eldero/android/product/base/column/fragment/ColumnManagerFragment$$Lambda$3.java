/*
 * Click callback for the more grid of the column manager. It keeps the fragment and passes each
 * tap's view and position to ColumnManagerFragment.callNoShowColumnItemClick, whose private
 * handler moves the tapped column into the mine grid.
 */
package com.eldero.android.product.base.column.fragment;

import android.view.View;

import com.eldero.android.product.base.column.listener.MyRecyclerListener;

final class ColumnManagerFragment$$Lambda$3 implements MyRecyclerListener.ItemClickListener {
    private final ColumnManagerFragment fragment;

    private ColumnManagerFragment$$Lambda$3(ColumnManagerFragment fragment) {
        this.fragment = fragment;
    }

    public static MyRecyclerListener.ItemClickListener lambdaFactory$(ColumnManagerFragment fragment) {
        return new ColumnManagerFragment$$Lambda$3(fragment);
    }

    @Override
    public void OnItemClickListener(View view, int position) {
        ColumnManagerFragment.callNoShowColumnItemClick(this.fragment, view, position);
    }
}
