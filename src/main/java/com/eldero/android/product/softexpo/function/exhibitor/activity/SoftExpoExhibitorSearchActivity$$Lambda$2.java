/*
 * Click listener for the top bar's left back button. initView attaches it, and each click runs
 * onBackClick through access$lambda$1, which finishes the activity; no other state is kept.
 */
package com.eldero.android.product.softexpo.function.exhibitor.activity;

import android.view.View;

import com.ali.fixHelper;

final class SoftExpoExhibitorSearchActivity$$Lambda$2 implements View.OnClickListener {
    /**
     * Fixed in the constructor, so the listener keeps this activity reachable for as long as the
     * button holds it.
     */
    private final SoftExpoExhibitorSearchActivity activity;

    static {
        fixHelper.fixfunc(new int[]{8499, 1});
    }

    private SoftExpoExhibitorSearchActivity$$Lambda$2(SoftExpoExhibitorSearchActivity softExpoExhibitorSearchActivity) {
        this.activity = softExpoExhibitorSearchActivity;
    }

    private static View.OnClickListener get$Lambda(SoftExpoExhibitorSearchActivity softExpoExhibitorSearchActivity) {
        return new SoftExpoExhibitorSearchActivity$$Lambda$2(softExpoExhibitorSearchActivity);
    }

    public static View.OnClickListener lambdaFactory$(SoftExpoExhibitorSearchActivity softExpoExhibitorSearchActivity) {
        return new SoftExpoExhibitorSearchActivity$$Lambda$2(softExpoExhibitorSearchActivity);
    }

    @Override
    public void onClick(View view) {
        SoftExpoExhibitorSearchActivity.access$lambda$1(this.activity, view);
    }
}
