/*
 * Wraps a ColumnInfoListFragment as the InfoListAdapter's "more" listener and forwards the string
 * it receives to access$lambda$2, which uses it as a column id and opens the stored column with
 * that id.
 */
package com.eldero.android.product.base.columnwithinfo.fragment;

import com.ali.fixHelper;
import com.eldero.android.product.base.infolist.adapter.InfoListAdapter;

final
class ColumnInfoListFragment$$Lambda$3 implements InfoListAdapter.onMoreClickListener {
    private final ColumnInfoListFragment arg$1;

    static {
        fixHelper.fixfunc(new int[]{5340, 1});
    }

    private ColumnInfoListFragment$$Lambda$3(ColumnInfoListFragment instance) {
        this.arg$1 = instance;
    }

    private static InfoListAdapter.onMoreClickListener get$Lambda(ColumnInfoListFragment instance) {
        return new ColumnInfoListFragment$$Lambda$3(instance);
    }

    /**
     * showRefreshList calls this on every refresh, so each refresh sets a new listener.
     */
    public static InfoListAdapter.onMoreClickListener lambdaFactory$(ColumnInfoListFragment instance) {
        return new ColumnInfoListFragment$$Lambda$3(instance);
    }

    @Override
    public void onMoreClick(String str) {
        ColumnInfoListFragment.access$lambda$2(arg$1, str);
    }
}
