/*
 * Click listener for a column head row's "more". It keeps the adapter and the row's entity, and
 * getView builds a new one through lambdaFactory$ on each bind. A click goes through
 * access$lambda$1 to the adapter's _lambda$getView$42, which passes the entity's resource id to
 * the adapter's listener if one is set.
 */
package com.eldero.android.product.base.infolist.adapter;

import android.view.View;

import com.ali.fixHelper;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity.InfoEntity;

final class InfoListAdapter$$Lambda$2 implements View.OnClickListener {
    private final InfoListAdapter arg$1;
    private final InfoEntity arg$2;

    static {
        fixHelper.fixfunc(new int[]{6036, 1});//InfoListAdapter$$Lambda$2.java
    }
    @Override
    public void onClick(View view) {
        InfoListAdapter.access$lambda$1(arg$1, arg$2, view);
    }

    private InfoListAdapter$$Lambda$2(InfoListAdapter infoListAdapter, InfoEntity infoEntity) {
        arg$1 = infoListAdapter;
        arg$2 = infoEntity;
    }

    private static View.OnClickListener get$Lambda(InfoListAdapter infoListAdapter, InfoEntity infoEntity) {
        return new InfoListAdapter$$Lambda$2(infoListAdapter, infoEntity);
    }

    public static View.OnClickListener lambdaFactory$(InfoListAdapter infoListAdapter, InfoEntity infoEntity) {
        return new InfoListAdapter$$Lambda$2(infoListAdapter, infoEntity);
    }
}
