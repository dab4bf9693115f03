/*
 * Wraps a CardInfoListFragment as the list's item-click listener and passes the clicked view,
 * position and id unchanged to access$lambda$1, which opens the clicked card unless it is a column
 * head row.
 */
package com.eldero.android.product.base.columnwithinfo.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

final
class CardInfoListFragment$$Lambda$2 implements AdapterView.OnItemClickListener {
    private final CardInfoListFragment arg$1;

    static {
        fixHelper.fixfunc(new int[]{12464, 1});
    }

    private CardInfoListFragment$$Lambda$2(CardInfoListFragment instance) {
        this.arg$1 = instance;
    }

    private static AdapterView.OnItemClickListener get$Lambda(CardInfoListFragment instance) {
        return new CardInfoListFragment$$Lambda$2(instance);
    }

    /**
     * Each call makes a new listener tied to the given fragment.
     */
    public static AdapterView.OnItemClickListener lambdaFactory$(CardInfoListFragment instance) {
        return new CardInfoListFragment$$Lambda$2(instance);
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int i, long l) {
        CardInfoListFragment.access$lambda$1(arg$1, adapterView, view, i, l);
    }
}
