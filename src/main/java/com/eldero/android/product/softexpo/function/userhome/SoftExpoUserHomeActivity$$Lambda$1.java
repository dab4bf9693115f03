/*
 * Click listener for the user home screen's back button. It holds one SoftExpoUserHomeActivity and
 * passes each click to access$lambda$0, which finishes that screen.
 */
package com.eldero.android.product.softexpo.function.userhome;

import android.view.View;

import com.ali.fixHelper;

final class SoftExpoUserHomeActivity$$Lambda$1 implements View.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{3257, 1});
    }

    /**
     * The screen to close. It is fixed at construction.
     */
    private final SoftExpoUserHomeActivity arg$1;

    private SoftExpoUserHomeActivity$$Lambda$1(SoftExpoUserHomeActivity softExpoUserHomeActivity) {
        arg$1 = softExpoUserHomeActivity;
    }

    private static View.OnClickListener get$Lambda(SoftExpoUserHomeActivity softExpoUserHomeActivity) {
        return new SoftExpoUserHomeActivity$$Lambda$1(softExpoUserHomeActivity);
    }

    /**
     * Returns a new listener for the given activity. initView calls this with itself.
     */
    public static View.OnClickListener lambdaFactory$(SoftExpoUserHomeActivity softExpoUserHomeActivity) {
        return new SoftExpoUserHomeActivity$$Lambda$1(softExpoUserHomeActivity);
    }

    @Override
    public void onClick(View view) {
        // The target handler is private, so the static access method is the way in.
        SoftExpoUserHomeActivity.access$lambda$0(arg$1, view);
    }
}
