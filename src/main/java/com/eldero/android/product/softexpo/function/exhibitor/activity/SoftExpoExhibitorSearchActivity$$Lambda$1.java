/*
 * Click listener bound to one search activity. initView installs it on the clear-history text
 * through lambdaFactory$, and each click goes through access$lambda$0 to onClearHistoryClick,
 * which has the presenter clear the stored history and empties the history list.
 */
package com.eldero.android.product.softexpo.function.exhibitor.activity;

import android.view.View;

import com.ali.fixHelper;

final class SoftExpoExhibitorSearchActivity$$Lambda$1 implements View.OnClickListener {
    /**
     * Set once in the private constructor, so every click reaches the activity this listener was
     * made for.
     */
    private final SoftExpoExhibitorSearchActivity activity;

    static {
        fixHelper.fixfunc(new int[]{8482, 1});
    }

    private SoftExpoExhibitorSearchActivity$$Lambda$1(SoftExpoExhibitorSearchActivity softExpoExhibitorSearchActivity) {
        this.activity = softExpoExhibitorSearchActivity;
    }

    private static View.OnClickListener get$Lambda(SoftExpoExhibitorSearchActivity softExpoExhibitorSearchActivity) {
        return new SoftExpoExhibitorSearchActivity$$Lambda$1(softExpoExhibitorSearchActivity);
    }

    public static View.OnClickListener lambdaFactory$(SoftExpoExhibitorSearchActivity softExpoExhibitorSearchActivity) {
        return new SoftExpoExhibitorSearchActivity$$Lambda$1(softExpoExhibitorSearchActivity);
    }

    @Override
    public void onClick(View arg0) {
        SoftExpoExhibitorSearchActivity.access$lambda$0(this.activity, arg0);
    }
}
