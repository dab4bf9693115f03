/*
 * A click listener for one row's collect button. It holds the adapter and that row's entry. Each
 * click passes both, with the clicked view, to SoftExpoMeetingListAdapter.access$lambda$0, which
 * forwards them to the adapter's private collect handler.
 */
package com.eldero.android.product.softexpo.function.schedule.adapter;

import android.view.View;

import com.ali.fixHelper;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;

final /* synthetic */ class SoftExpoMeetingListAdapter$$Lambda$1 implements View.OnClickListener{
    private final SoftExpoMeetingListAdapter arg$1;
    /**
     * This is the entry of the row that was bound when the listener was made. A recycled row gets
     * a new listener, so this value is never updated.
     */
    private final InfoListEntity.InfoEntity arg$2;

    // registers the hot-fix implementation of onClick
    static {
        fixHelper.fixfunc(new int[]{5212, 1});
    }

    private SoftExpoMeetingListAdapter$$Lambda$1(SoftExpoMeetingListAdapter softExpoMeetingListAdapter, InfoListEntity.InfoEntity entity) {
        this.arg$1 = softExpoMeetingListAdapter;
        this.arg$2 = entity;
    }

    /**
     * Builds the same listener as lambdaFactory$.
     */
    private static View.OnClickListener get$Lambda(SoftExpoMeetingListAdapter softExpoMeetingListAdapter, InfoListEntity.InfoEntity entity) {
        return new SoftExpoMeetingListAdapter$$Lambda$1(softExpoMeetingListAdapter, entity);
    }

    /**
     * getView calls this on every bind, so the button always acts on the entry it currently shows.
     */
    public static View.OnClickListener lambdaFactory$(SoftExpoMeetingListAdapter softExpoMeetingListAdapter, InfoListEntity.InfoEntity entity) {
        return new SoftExpoMeetingListAdapter$$Lambda$1(softExpoMeetingListAdapter, entity);
    }

    @Override
    public void onClick(View view) {
        SoftExpoMeetingListAdapter.access$lambda$0(arg$1, arg$2, view);
    }
}
