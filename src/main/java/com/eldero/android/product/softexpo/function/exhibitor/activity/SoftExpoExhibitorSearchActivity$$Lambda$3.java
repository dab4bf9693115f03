/*
 * Click listener for the top bar's right button, which showNoData makes visible after a search
 * finds nothing. Each click runs onRightClick through access$lambda$2, and that finishes the
 * activity just as the back button does.
 */
package com.eldero.android.product.softexpo.function.exhibitor.activity;

import android.view.View;

import com.ali.fixHelper;

final class SoftExpoExhibitorSearchActivity$$Lambda$3 implements View.OnClickListener {
    /**
     * This reference is all the listener holds; it adds no state of its own.
     */
    private final SoftExpoExhibitorSearchActivity activity;

    static {
        fixHelper.fixfunc(new int[]{8539, 1});
    }

    private SoftExpoExhibitorSearchActivity$$Lambda$3(SoftExpoExhibitorSearchActivity softExpoExhibitorSearchActivity) {
        this.activity = softExpoExhibitorSearchActivity;
    }

    private static View.OnClickListener get$Lambda(SoftExpoExhibitorSearchActivity softExpoExhibitorSearchActivity) {
        return new SoftExpoExhibitorSearchActivity$$Lambda$3(softExpoExhibitorSearchActivity);
    }

    public static View.OnClickListener lambdaFactory$(SoftExpoExhibitorSearchActivity softExpoExhibitorSearchActivity) {
        return new SoftExpoExhibitorSearchActivity$$Lambda$3(softExpoExhibitorSearchActivity);
    }

    @Override
    public void onClick(View view) {
        SoftExpoExhibitorSearchActivity.access$lambda$2(this.activity, view);
    }
}
