/*
 * Item click listener for the favourites list. It holds the activity and forwards every tap, with
 * its adapter view, row view, position and id, through access$lambda$1 to FavoriteActivity's
 * private onItemClick.
 */
package com.eldero.android.product.base.favorite.activity;

import android.view.View;
import android.widget.AdapterView;

final class FavoriteActivity$$Lambda$2 implements AdapterView.OnItemClickListener {
    private final FavoriteActivity arg$1;

    private FavoriteActivity$$Lambda$2(FavoriteActivity activity) {
        this.arg$1 = activity;
    }

    private static AdapterView.OnItemClickListener get$Lambda(FavoriteActivity activity) {
        return new FavoriteActivity$$Lambda$2(activity);
    }

    public static AdapterView.OnItemClickListener lambdaFactory$(FavoriteActivity activity) {
        return new FavoriteActivity$$Lambda$2(activity);
    }

    /**
     * Nothing is filtered here; the activity decides whether the tapped row is an entry.
     */
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        FavoriteActivity.access$lambda$1(this.arg$1, adapterView, view, position, id);
    }
}
