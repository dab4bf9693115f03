/*
 * Pull-to-refresh listener for the result list, attached in setListView. Each refresh runs
 * onListRefresh through access$lambda$4: isRefresh is set, showSearchShake asks the presenter for
 * page 1 of the current query and hides the keyboard, and the list scrolls back to its top.
 */
package com.eldero.android.product.softexpo.function.exhibitor.activity;

import com.ali.fixHelper;
import com.eldero.android.platform.widget.SingleLayoutListView;

final class SoftExpoExhibitorSearchActivity$$Lambda$5 implements SingleLayoutListView.OnRefreshListener {
    private final SoftExpoExhibitorSearchActivity activity;

    static {
        fixHelper.fixfunc(new int[]{8598, 1});
    }

    private SoftExpoExhibitorSearchActivity$$Lambda$5(SoftExpoExhibitorSearchActivity softExpoExhibitorSearchActivity) {
        this.activity = softExpoExhibitorSearchActivity;
    }

    private static SingleLayoutListView.OnRefreshListener get$Lambda(SoftExpoExhibitorSearchActivity softExpoExhibitorSearchActivity) {
        return new SoftExpoExhibitorSearchActivity$$Lambda$5(softExpoExhibitorSearchActivity);
    }

    public static SingleLayoutListView.OnRefreshListener lambdaFactory$(SoftExpoExhibitorSearchActivity softExpoExhibitorSearchActivity) {
        return new SoftExpoExhibitorSearchActivity$$Lambda$5(softExpoExhibitorSearchActivity);
    }

    @Override
    public void onRefresh() {
        // The answer arrives later in showData, which ends the refresh animation.
        SoftExpoExhibitorSearchActivity.access$lambda$4(this.activity);
    }
}
