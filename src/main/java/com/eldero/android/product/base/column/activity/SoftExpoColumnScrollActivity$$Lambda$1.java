/*
 * Click listener that passes a click on the back area to SoftExpoColumnScrollActivity through its
 * static access$lambda$0 bridge, which calls the private handler that finishes the activity.
 */
package com.eldero.android.product.base.column.activity;

import android.view.View;

import com.ali.fixHelper;

final class SoftExpoColumnScrollActivity$$Lambda$1 implements View.OnClickListener {

    private final SoftExpoColumnScrollActivity arg$1;

    static {
        fixHelper.fixfunc(new int[]{9020, 1});
    }

    private SoftExpoColumnScrollActivity$$Lambda$1(SoftExpoColumnScrollActivity activity) {
        this.arg$1 = activity;
    }

    private static View.OnClickListener get$Lambda(SoftExpoColumnScrollActivity activity) {
        return new SoftExpoColumnScrollActivity$$Lambda$1(activity);
    }

    /**
     * Each call builds a new listener bound to the given activity; get$Lambda builds the same.
     */
    public static View.OnClickListener lambdaFactory$(SoftExpoColumnScrollActivity activity) {
        return new SoftExpoColumnScrollActivity$$Lambda$1(activity);
    }

    @Override
    public void onClick(View paramView) {
        SoftExpoColumnScrollActivity.access$lambda$0(arg$1, paramView);
    }
}
