/*
 * Forwards a tap on an entry's button in the two-column list to
 * InfoListTwoAdapter.onInfoButtonClick, along with the entry captured when the row was bound.
 * getView creates a fresh instance through newInstance on each bind, so the entry matches what the
 * row shows.
 */
package com.eldero.android.product.base.infolist.adapter;

import android.view.View;

import com.eldero.android.product.base.infolist.mvp.InfoListEntity;

final class InfoListTwoButtonClickListener implements View.OnClickListener {
    private final InfoListTwoAdapter adapter;
    private final InfoListEntity.InfoEntity entity;

    private InfoListTwoButtonClickListener(InfoListTwoAdapter adapter, InfoListEntity.InfoEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    private static View.OnClickListener create(InfoListTwoAdapter adapter, InfoListEntity.InfoEntity entity) {
        return new InfoListTwoButtonClickListener(adapter, entity);
    }

    public static View.OnClickListener newInstance(InfoListTwoAdapter adapter, InfoListEntity.InfoEntity entity) {
        return new InfoListTwoButtonClickListener(adapter, entity);
    }

    @Override
    public void onClick(android.view.View view) {
        adapter.onInfoButtonClick(entity, view);
    }
}
