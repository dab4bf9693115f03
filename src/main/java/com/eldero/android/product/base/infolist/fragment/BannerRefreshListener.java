/*
 * Forwards the list's pull-to-refresh event to InfoListBannerFragment.onInitRefresh, which asks
 * the presenter for the first page again. showRefreshList or showRefreshError then ends the
 * refresh state.
 */
package com.eldero.android.product.base.infolist.fragment;

import com.eldero.android.platform.widget.SingleLayoutListView;

final class BannerRefreshListener implements SingleLayoutListView.OnRefreshListener {
    private final InfoListBannerFragment fragment;

    private BannerRefreshListener(InfoListBannerFragment fragment) {
        this.fragment = fragment;
    }

    private static SingleLayoutListView.OnRefreshListener create(InfoListBannerFragment fragment) {
        return new BannerRefreshListener(fragment);
    }

    public static SingleLayoutListView.OnRefreshListener newInstance(InfoListBannerFragment fragment) {
        return new BannerRefreshListener(fragment);
    }

    @Override
    public void onRefresh() {
        fragment.onInitRefresh();
    }
}
