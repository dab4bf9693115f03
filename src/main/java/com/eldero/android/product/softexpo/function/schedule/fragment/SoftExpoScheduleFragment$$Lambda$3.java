/*
 * A load-more listener. onLoadMore calls SoftExpoScheduleFragment.access$lambda$2, which advances
 * the fragment's page counter and asks the presenter for the rows that follow the ones already
 * held.
 */
package com.eldero.android.product.softexpo.function.schedule.fragment;

import com.ali.fixHelper;
import com.eldero.android.platform.widget.SingleLayoutListView;

final /* synthetic */ class SoftExpoScheduleFragment$$Lambda$3 implements SingleLayoutListView.OnLoadMoreListener{
    private final SoftExpoScheduleFragment arg$1;

    // registers the hot-fix implementation of onLoadMore
    static {
        fixHelper.fixfunc(new int[]{1130, 1});
    }

    private SoftExpoScheduleFragment$$Lambda$3(SoftExpoScheduleFragment softExpoScheduleFragment) {
        this.arg$1 = softExpoScheduleFragment;
    }

    private static SingleLayoutListView.OnLoadMoreListener get$Lambda(SoftExpoScheduleFragment softExpoScheduleFragment) {
        return new SoftExpoScheduleFragment$$Lambda$3(softExpoScheduleFragment);
    }

    /**
     * setListView installs one instance of this on the list view.
     */
    public static SingleLayoutListView.OnLoadMoreListener lambdaFactory$(SoftExpoScheduleFragment softExpoScheduleFragment) {
        return new SoftExpoScheduleFragment$$Lambda$3(softExpoScheduleFragment);
    }

    @Override
    public void onLoadMore() {
        // Each call advances the shared counter by one, even if an earlier request has not
        // answered yet.
        SoftExpoScheduleFragment.access$lambda$2(arg$1);
    }
}
