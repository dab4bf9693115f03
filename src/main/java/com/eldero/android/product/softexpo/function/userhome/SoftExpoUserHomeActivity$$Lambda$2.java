/*
 * Click listener for the user home screen's close view (colse). It holds one
 * SoftExpoUserHomeActivity and passes each click to access$lambda$1, which finishes that screen.
 */
package com.eldero.android.product.softexpo.function.userhome;

import android.view.View;

import com.ali.fixHelper;

final class SoftExpoUserHomeActivity$$Lambda$2 implements View.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{3294, 1});
    }

    /**
     * The screen to close. It is fixed at construction.
     */
    private final SoftExpoUserHomeActivity arg$1;

    private SoftExpoUserHomeActivity$$Lambda$2(SoftExpoUserHomeActivity softExpoUserHomeActivity) {
        arg$1 = softExpoUserHomeActivity;
    }

    private static View.OnClickListener get$Lambda(SoftExpoUserHomeActivity softExpoUserHomeActivity) {
        return new SoftExpoUserHomeActivity$$Lambda$2(softExpoUserHomeActivity);
    }

    /**
     * Returns a new listener for the given activity. initView attaches it to colse.
     */
    public static View.OnClickListener lambdaFactory$(SoftExpoUserHomeActivity softExpoUserHomeActivity) {
        return new SoftExpoUserHomeActivity$$Lambda$2(softExpoUserHomeActivity);
    }

    @Override
    public void onClick(View view) {
        // Goes through access$lambda$1, the entry for the close handler, not the back handler.
        SoftExpoUserHomeActivity.access$lambda$1(arg$1, view);
    }
}
