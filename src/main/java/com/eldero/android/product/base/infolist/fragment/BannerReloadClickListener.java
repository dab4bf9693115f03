/*
 * Forwards a tap on the reload button to InfoListBannerFragment.onInitClick. That hides the
 * network error panel and repeats the banner and first-page requests.
 */
package com.eldero.android.product.base.infolist.fragment;

import android.view.View;

final class BannerReloadClickListener implements View.OnClickListener {
    private final InfoListBannerFragment fragment;

    private BannerReloadClickListener(InfoListBannerFragment fragment) {
        this.fragment = fragment;
    }

    private static View.OnClickListener create(InfoListBannerFragment fragment) {
        return new BannerReloadClickListener(fragment);
    }

    public static View.OnClickListener newInstance(InfoListBannerFragment fragment) {
        return new BannerReloadClickListener(fragment);
    }

    @Override
    public void onClick(android.view.View view) {
        fragment.onInitClick(view);
    }
}
