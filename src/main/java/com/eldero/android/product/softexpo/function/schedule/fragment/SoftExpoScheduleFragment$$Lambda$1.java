/*
 * An item-click listener for the schedule list. Each click passes the fragment, the list view, the
 * clicked row, its position and its id to SoftExpoScheduleFragment.access$lambda$0, which opens
 * the chosen meeting's page.
 */
package com.eldero.android.product.softexpo.function.schedule.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

final /* synthetic */ class SoftExpoScheduleFragment$$Lambda$1 implements AdapterView.OnItemClickListener{
    private final SoftExpoScheduleFragment arg$1;

    // registers the hot-fix implementation of onItemClick
    static {
        // Runs once, when the class is first used.
        fixHelper.fixfunc(new int[]{1171, 1});
    }

    private SoftExpoScheduleFragment$$Lambda$1(SoftExpoScheduleFragment softExpoScheduleFragment) {
        this.arg$1 = softExpoScheduleFragment;
    }

    private static AdapterView.OnItemClickListener get$Lambda(SoftExpoScheduleFragment softExpoScheduleFragment) {
        return new SoftExpoScheduleFragment$$Lambda$1(softExpoScheduleFragment);
    }

    /**
     * setListView installs one instance of this on the list view.
     */
    public static AdapterView.OnItemClickListener lambdaFactory$(SoftExpoScheduleFragment softExpoScheduleFragment) {
        return new SoftExpoScheduleFragment$$Lambda$1(softExpoScheduleFragment);
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // The position counts header rows. The handler subtracts them before reading the
        // fragment's list.
        SoftExpoScheduleFragment.access$lambda$0(arg$1, adapterView, view, position, id);
    }
}
