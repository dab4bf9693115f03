/*
 * Passes a click on one banner page image back to the owning InfolistBannerAdapter, together with
 * that page's entry and the clicked view. The adapter creates one instance for each page it
 * builds, through newInstance.
 */
package com.eldero.android.product.base.infolist.adapter;

import android.view.View;

import com.eldero.android.product.base.infolist.mvp.InfoListEntity;

final class BannerAdapterClickListener implements View.OnClickListener {
    private final InfolistBannerAdapter adapter;
    /**
     * This is the entry captured when the page was created. A click reports that entry even after
     * notifyChanged swaps the adapter's list.
     */
    private final InfoListEntity.InfoEntity entity;

    private BannerAdapterClickListener(InfolistBannerAdapter adapter, InfoListEntity.InfoEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    private static View.OnClickListener create(InfolistBannerAdapter adapter, InfoListEntity.InfoEntity entity) {
        return new BannerAdapterClickListener(adapter, entity);
    }

    public static View.OnClickListener newInstance(InfolistBannerAdapter adapter, InfoListEntity.InfoEntity entity) {
        return new BannerAdapterClickListener(adapter, entity);
    }

    @Override
    public void onClick(android.view.View view) {
        adapter.onBannerClick(entity, view);
    }
}
