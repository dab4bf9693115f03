/*
 * Click listener for the close icon beside the search box. Each click reaches onCloseClick through
 * access$lambda$3, which empties the box.
 */
package com.eldero.android.product.softexpo.function.exhibitor.activity;

import android.view.View;

import com.ali.fixHelper;

final class SoftExpoExhibitorSearchActivity$$Lambda$4 implements View.OnClickListener {
    /**
     * Held from construction on; the listener keeps no other state.
     */
    private final SoftExpoExhibitorSearchActivity activity;

    static {
        fixHelper.fixfunc(new int[]{8569, 1});
    }

    private SoftExpoExhibitorSearchActivity$$Lambda$4(SoftExpoExhibitorSearchActivity softExpoExhibitorSearchActivity) {
        this.activity = softExpoExhibitorSearchActivity;
    }

    private static View.OnClickListener get$Lambda(SoftExpoExhibitorSearchActivity softExpoExhibitorSearchActivity) {
        return new SoftExpoExhibitorSearchActivity$$Lambda$4(softExpoExhibitorSearchActivity);
    }

    public static View.OnClickListener lambdaFactory$(SoftExpoExhibitorSearchActivity softExpoExhibitorSearchActivity) {
        return new SoftExpoExhibitorSearchActivity$$Lambda$4(softExpoExhibitorSearchActivity);
    }

    @Override
    public void onClick(View v) {
        // Emptying the box fires the text watcher, which then sees length 0 and hides this same
        // icon.
        SoftExpoExhibitorSearchActivity.access$lambda$3(this.activity, v);
    }
}
