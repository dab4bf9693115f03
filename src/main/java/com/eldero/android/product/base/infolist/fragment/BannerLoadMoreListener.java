/*
 * Forwards the list's load-more event to InfoListBannerFragment.onInitLoadMore, which asks the
 * presenter for the next page. The answer arrives in showMoreInfoList or showMoreError, and both
 * end the list's load-more state.
 */
package com.eldero.android.product.base.infolist.fragment;

import com.eldero.android.platform.widget.SingleLayoutListView;

final class BannerLoadMoreListener implements SingleLayoutListView.OnLoadMoreListener {
    private final InfoListBannerFragment fragment;

    private BannerLoadMoreListener(InfoListBannerFragment fragment) {
        this.fragment = fragment;
    }

    private static SingleLayoutListView.OnLoadMoreListener create(InfoListBannerFragment fragment) {
        return new BannerLoadMoreListener(fragment);
    }

    public static SingleLayoutListView.OnLoadMoreListener newInstance(InfoListBannerFragment fragment) {
        return new BannerLoadMoreListener(fragment);
    }

    @Override
    public void onLoadMore() {
        fragment.onInitLoadMore();
    }
}
