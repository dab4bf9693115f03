/*
 * Wraps a ColumnInfoListFragment as the list's item-click listener; the click's arguments go
 * unchanged to access$lambda$1, where a column head row opens its column and any other item opens
 * by its type.
 */
package com.eldero.android.product.base.columnwithinfo.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

final
class ColumnInfoListFragment$$Lambda$2 implements AdapterView.OnItemClickListener {
    private final ColumnInfoListFragment arg$1;

    static {
        fixHelper.fixfunc(new int[]{5316, 1});
    }

    private ColumnInfoListFragment$$Lambda$2(ColumnInfoListFragment instance) {
        this.arg$1 = instance;
    }

    private static AdapterView.OnItemClickListener get$Lambda(ColumnInfoListFragment instance) {
        return new ColumnInfoListFragment$$Lambda$2(instance);
    }

    public static AdapterView.OnItemClickListener lambdaFactory$(ColumnInfoListFragment instance) {
        return new ColumnInfoListFragment$$Lambda$2(instance);
    }

    /**
     * The raw position is passed on; the fragment turns it into an item through the adapter view.
     */
    @Override
    public void onItemClick(AdapterView adapterView, View view, int i, long l) {
        ColumnInfoListFragment.access$lambda$1(arg$1, adapterView, view, i, l);
    }
}
