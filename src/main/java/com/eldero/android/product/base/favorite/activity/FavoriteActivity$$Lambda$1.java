/*
 * Back-button click listener for FavoriteActivity. It keeps the activity in arg$1 and forwards
 * each click through access$lambda$0 to the activity's onBackClick, which finishes the screen.
 */
package com.eldero.android.product.base.favorite.activity;

import android.view.View;

final class FavoriteActivity$$Lambda$1 implements View.OnClickListener {
    private final FavoriteActivity arg$1;

    private FavoriteActivity$$Lambda$1(FavoriteActivity activity) {
        this.arg$1 = activity;
    }

    private static View.OnClickListener get$Lambda(FavoriteActivity activity) {
        return new FavoriteActivity$$Lambda$1(activity);
    }

    /**
     * Each call builds a new listener bound to the given activity.
     */
    public static View.OnClickListener lambdaFactory$(FavoriteActivity activity) {
        return new FavoriteActivity$$Lambda$1(activity);
    }

    public void onClick(View view) {
        FavoriteActivity.access$lambda$0(this.arg$1, view);
    }
}
