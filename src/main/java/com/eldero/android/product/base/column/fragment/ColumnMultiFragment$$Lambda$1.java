/*
 * Click callback for the multi-column list. It holds the fragment and the same list its adapter
 * shows, and forwards each tap's view and position to ColumnMultiFragment.callColumnItemClick,
 * which runs the fragment's private click handler.
 */
package com.eldero.android.product.base.column.fragment;

import android.view.View;

import com.eldero.android.product.base.column.listener.MyRecyclerListener;

import java.util.List;

final class ColumnMultiFragment$$Lambda$1 implements MyRecyclerListener.ItemClickListener {
    private final ColumnMultiFragment fragment;
    private final List list;

    private ColumnMultiFragment$$Lambda$1(ColumnMultiFragment fragment, List list) {
        this.fragment = fragment;
        this.list = list;
    }

    public static MyRecyclerListener.ItemClickListener lambdaFactory$(ColumnMultiFragment fragment, List list) {
        return new ColumnMultiFragment$$Lambda$1(fragment, list);
    }

    @Override
    public void OnItemClickListener(View view, int position) {
        ColumnMultiFragment.callColumnItemClick(this.fragment, this.list, view, position);
    }
}
