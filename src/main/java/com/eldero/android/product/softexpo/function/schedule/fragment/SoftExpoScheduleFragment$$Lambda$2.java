/*
 * A pull-to-refresh listener. onRefresh calls SoftExpoScheduleFragment.access$lambda$1, which
 * resets the fragment's page counter to 1 and asks the presenter for the list again from the
 * start.
 */
package com.eldero.android.product.softexpo.function.schedule.fragment;

import com.ali.fixHelper;
import com.eldero.android.platform.widget.SingleLayoutListView;

final /* synthetic */ class SoftExpoScheduleFragment$$Lambda$2 implements SingleLayoutListView.OnRefreshListener{
    private final SoftExpoScheduleFragment arg$1;

    // registers the hot-fix implementation of onRefresh
    static {
        fixHelper.fixfunc(new int[]{1150, 1});
    }

    private SoftExpoScheduleFragment$$Lambda$2(SoftExpoScheduleFragment softExpoScheduleFragment) {
        this.arg$1 = softExpoScheduleFragment;
    }

    private static SingleLayoutListView.OnRefreshListener get$Lambda(SoftExpoScheduleFragment softExpoScheduleFragment) {
        return new SoftExpoScheduleFragment$$Lambda$2(softExpoScheduleFragment);
    }

    /**
     * setListView installs one instance of this on the list view.
     */
    public static SingleLayoutListView.OnRefreshListener lambdaFactory$(SoftExpoScheduleFragment softExpoScheduleFragment) {
        return new SoftExpoScheduleFragment$$Lambda$2(softExpoScheduleFragment);
    }

    @Override
    public void onRefresh() {
        // The page counter is reset before the request, so a later load-more continues from page
        // 2.
        SoftExpoScheduleFragment.access$lambda$1(arg$1);
    }
}
