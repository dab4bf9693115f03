/*
 * Adapts WaterfallListView's load-more callback to the fragment by calling initViewLoadMore, which
 * asks the presenter for the next page of the fixed type.
 */
package com.eldero.android.product.base.infolist.fragment;

import com.ali.fixHelper;
import com.eldero.android.platform.thirdgit.waterfall.WaterfallListView;

final class InfoListStaggeredFragmentOnLoadMoreListener implements WaterfallListView.OnLoadMoreListener{

    private final InfoListStaggeredFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{12324, 1});
    }

    private InfoListStaggeredFragmentOnLoadMoreListener(InfoListStaggeredFragment fragment){
        this.fragment = fragment;
    }

    /**
     * Only way to build one, since the constructor is private; the result goes to
     * setOnLoadListener.
     */
    public static WaterfallListView.OnLoadMoreListener lambdaFactory(InfoListStaggeredFragment fragment) {
        return new InfoListStaggeredFragmentOnLoadMoreListener(fragment);
    }

    @Override
    public void onLoadMore() {
        fragment.initViewLoadMore();
    }


}
