/*
 * Adapts SingleLayoutListView's load-more callback to the fragment by calling initViewLoadMore,
 * which marks a load as running and asks the presenter for the next page.
 */
package com.eldero.android.product.base.infolist.fragment;

import com.ali.fixHelper;
import com.eldero.android.platform.widget.SingleLayoutListView;

final class InfoListFragmentOnLoadMoreListener implements SingleLayoutListView.OnLoadMoreListener{

    private final InfoListFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{250, 1});
    }

    private InfoListFragmentOnLoadMoreListener(InfoListFragment fragment){
        this.fragment = fragment;
    }

    /**
     * Only way to build one, since the constructor is private.
     */
    public static SingleLayoutListView.OnLoadMoreListener lambdaFactory(InfoListFragment fragment) {
        return new InfoListFragmentOnLoadMoreListener(fragment);
    }

    @Override
    public void onLoadMore() {
        fragment.initViewLoadMore();
    }


}
