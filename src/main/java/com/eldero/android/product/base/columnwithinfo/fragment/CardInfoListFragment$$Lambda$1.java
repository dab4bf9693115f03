/*
 * Wraps a CardInfoListFragment as the list's refresh listener: it holds the fragment and passes
 * each onRefresh to access$lambda$0, which asks the presenter to refresh that fragment's category.
 */
package com.eldero.android.product.base.columnwithinfo.fragment;

import com.ali.fixHelper;
import com.eldero.android.platform.widget.SingleLayoutListView;

final
class CardInfoListFragment$$Lambda$1 implements SingleLayoutListView.OnRefreshListener {
    private final CardInfoListFragment arg$1;

    static {
        fixHelper.fixfunc(new int[]{12495, 1});
    }

    private CardInfoListFragment$$Lambda$1(CardInfoListFragment instance) {
        this.arg$1 = instance;
    }

    private static SingleLayoutListView.OnRefreshListener get$Lambda(CardInfoListFragment instance) {
        return new CardInfoListFragment$$Lambda$1(instance);
    }

    /**
     * Each call returns a new listener bound to the given fragment.
     */
    public static SingleLayoutListView.OnRefreshListener lambdaFactory$(CardInfoListFragment instance) {
        return new CardInfoListFragment$$Lambda$1(instance);
    }

    @Override
    public void onRefresh() {
        CardInfoListFragment.access$lambda$0(arg$1);
    }
}
