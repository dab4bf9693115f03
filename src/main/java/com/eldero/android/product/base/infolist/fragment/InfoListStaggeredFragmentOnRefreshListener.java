/*
 * Adapts WaterfallListView's pull-to-refresh callback to the fragment by calling initViewRefresh,
 * which asks the presenter for the first page of the fixed type again.
 */
package com.eldero.android.product.base.infolist.fragment;

import com.ali.fixHelper;
import com.eldero.android.platform.thirdgit.waterfall.WaterfallListView;

final class InfoListStaggeredFragmentOnRefreshListener implements WaterfallListView.OnRefreshListener{

    private final InfoListStaggeredFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{12535, 1});
    }

    private InfoListStaggeredFragmentOnRefreshListener(InfoListStaggeredFragment fragment){
        this.fragment = fragment;
    }

    /**
     * Only way to build one, since the constructor is private.
     */
    public static WaterfallListView.OnRefreshListener lambdaFactory(InfoListStaggeredFragment fragment) {
        return new InfoListStaggeredFragmentOnRefreshListener(fragment);
    }

    @Override
    public void onRefresh() {
        fragment.initViewRefresh();
    }


}
