/*
 * Click callback for the level list. It holds the fragment and the same list shown in its
 * RecyclerView, and forwards each tap's view and position to
 * ColumnLevelFragment.callColumnItemClick, which reaches the fragment's private click handler.
 */
package com.eldero.android.product.base.column.fragment;

import android.view.View;

import com.eldero.android.product.base.column.listener.MyRecyclerListener;

import java.util.List;

final class ColumnLevelFragment$$Lambda$1 implements MyRecyclerListener.ItemClickListener {
    private final ColumnLevelFragment fragment;
    private final List list;

    private ColumnLevelFragment$$Lambda$1(ColumnLevelFragment fragment, List list) {
        this.fragment = fragment;
        this.list = list;
    }

    public static MyRecyclerListener.ItemClickListener lambdaFactory$(ColumnLevelFragment fragment, List list) {
        return new ColumnLevelFragment$$Lambda$1(fragment, list);
    }

    @Override
    public void OnItemClickListener(View view, int position) {
        ColumnLevelFragment.callColumnItemClick(this.fragment, this.list, view, position);
    }
}
