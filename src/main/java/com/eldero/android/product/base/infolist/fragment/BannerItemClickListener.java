/*
 * Forwards a row tap from the banner fragment's ListView to
 * InfoListBannerFragment.onInitItemClick, with all arguments unchanged. The fragment looks the
 * item up through the AdapterView, so header positions fail its type check and are ignored.
 */
package com.eldero.android.product.base.infolist.fragment;

import android.view.View;
import android.widget.AdapterView;

final class BannerItemClickListener implements AdapterView.OnItemClickListener {
    private final InfoListBannerFragment fragment;

    private BannerItemClickListener(InfoListBannerFragment fragment) {
        this.fragment = fragment;
    }

    private static AdapterView.OnItemClickListener create(InfoListBannerFragment fragment) {
        return new BannerItemClickListener(fragment);
    }

    public static AdapterView.OnItemClickListener newInstance(InfoListBannerFragment fragment) {
        return new BannerItemClickListener(fragment);
    }

    @Override
    public void onItemClick(android.widget.AdapterView<?> viewParent, android.view.View view, int position, long id) {
        fragment.onInitItemClick(viewParent, view, position, id);
    }
}
