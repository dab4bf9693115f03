/*
 * Adapts SingleLayoutListView's pull-to-refresh callback to the fragment by calling
 * initViewRefresh, which asks the presenter for the first page again.
 */
package com.eldero.android.product.base.infolist.fragment;

import com.ali.fixHelper;
import com.eldero.android.platform.widget.SingleLayoutListView;

final class InfoListFragmentOnRefreshListener implements SingleLayoutListView.OnRefreshListener{

    private final InfoListFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{257, 1});
    }

    private InfoListFragmentOnRefreshListener(InfoListFragment fragment){
        this.fragment = fragment;
    }

    /**
     * Only way to build one, since the constructor is private.
     */
    public static SingleLayoutListView.OnRefreshListener lambdaFactory(InfoListFragment fragment) {
        return new InfoListFragmentOnRefreshListener(fragment);
    }

    @Override
    public void onRefresh() {
        fragment.initViewRefresh();
    }


}
