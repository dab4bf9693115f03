/*
 * A click listener for the reload button. onClick calls SoftExpoScheduleFragment.access$lambda$3,
 * which shows the spinner, hides the no-network panel and asks the presenter for the list again.
 */
package com.eldero.android.product.softexpo.function.schedule.fragment;

import android.view.View;

import com.ali.fixHelper;

final /* synthetic */ class SoftExpoScheduleFragment$$Lambda$4 implements View.OnClickListener{
    private final SoftExpoScheduleFragment arg$1;

    // registers the hot-fix implementation of onClick
    static {
        fixHelper.fixfunc(new int[]{1116, 1});
    }

    private SoftExpoScheduleFragment$$Lambda$4(SoftExpoScheduleFragment softExpoScheduleFragment) {
        this.arg$1 = softExpoScheduleFragment;
    }

    private static View.OnClickListener get$Lambda(SoftExpoScheduleFragment softExpoScheduleFragment) {
        return new SoftExpoScheduleFragment$$Lambda$4(softExpoScheduleFragment);
    }

    /**
     * setListView puts one instance of this on the reload button.
     */
    public static View.OnClickListener lambdaFactory$(SoftExpoScheduleFragment softExpoScheduleFragment) {
        return new SoftExpoScheduleFragment$$Lambda$4(softExpoScheduleFragment);
    }

    @Override
    public void onClick(View view) {
        // The reload restarts the page counter at 1 before asking again.
        SoftExpoScheduleFragment.access$lambda$3(arg$1, view);
    }
}
