/*
 * Wraps a ColumnInfoListFragment as the list's refresh listener; each onRefresh goes through
 * access$lambda$0 to the fragment, which asks its presenter to refresh its category.
 */
package com.eldero.android.product.base.columnwithinfo.fragment;

import com.ali.fixHelper;
import com.eldero.android.platform.widget.SingleLayoutListView;

final
class ColumnInfoListFragment$$Lambda$1 implements SingleLayoutListView.OnRefreshListener {
    private final ColumnInfoListFragment arg$1;

    static {
        fixHelper.fixfunc(new int[]{5276, 1});
    }

    private ColumnInfoListFragment$$Lambda$1(ColumnInfoListFragment instance) {
        this.arg$1 = instance;
    }

    private static SingleLayoutListView.OnRefreshListener get$Lambda(ColumnInfoListFragment instance) {
        return new ColumnInfoListFragment$$Lambda$1(instance);
    }

    /**
     * Called once per initView, so each created view gets its own listener.
     */
    public static SingleLayoutListView.OnRefreshListener lambdaFactory$(ColumnInfoListFragment instance) {
        return new ColumnInfoListFragment$$Lambda$1(instance);
    }

    @Override
    public void onRefresh() {
        ColumnInfoListFragment.access$lambda$0(arg$1);
    }
}
