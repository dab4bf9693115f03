/*
 * Load-more listener for the result list, attached in setListView. Each call runs onListLoadMore
 * through access$lambda$5, which clears isRefresh, raises pagenum and requests that page. As a
 * result, the rows arriving in showData are appended instead of replacing the list.
 */
package com.eldero.android.product.softexpo.function.exhibitor.activity;

import com.ali.fixHelper;
import com.eldero.android.platform.widget.SingleLayoutListView;

final class SoftExpoExhibitorSearchActivity$$Lambda$6 implements SingleLayoutListView.OnLoadMoreListener {
    private final SoftExpoExhibitorSearchActivity activity;

    static {
        fixHelper.fixfunc(new int[]{8611, 1});
    }

    private SoftExpoExhibitorSearchActivity$$Lambda$6(SoftExpoExhibitorSearchActivity softExpoExhibitorSearchActivity) {
        this.activity = softExpoExhibitorSearchActivity;
    }

    private static SingleLayoutListView.OnLoadMoreListener get$Lambda(SoftExpoExhibitorSearchActivity softExpoExhibitorSearchActivity) {
        return new SoftExpoExhibitorSearchActivity$$Lambda$6(softExpoExhibitorSearchActivity);
    }

    public static SingleLayoutListView.OnLoadMoreListener lambdaFactory$(SoftExpoExhibitorSearchActivity softExpoExhibitorSearchActivity) {
        return new SoftExpoExhibitorSearchActivity$$Lambda$6(softExpoExhibitorSearchActivity);
    }

    @Override
    public void onLoadMore() {
        // If that page comes back empty, showData steps pagenum back by one.
        SoftExpoExhibitorSearchActivity.access$lambda$5(this.activity);
    }
}
