/*
 * Item-click listener for the search result list, attached in setListView. A tap reaches
 * onListItemClick through access$lambda$6, which opens the detail screen for the beanList entry at
 * position minus one.
 */
package com.eldero.android.product.softexpo.function.exhibitor.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

final class SoftExpoExhibitorSearchActivity$$Lambda$7 implements AdapterView.OnItemClickListener {
    private final SoftExpoExhibitorSearchActivity activity;

    static {
        fixHelper.fixfunc(new int[]{8630, 1});
    }

    private SoftExpoExhibitorSearchActivity$$Lambda$7(SoftExpoExhibitorSearchActivity softExpoExhibitorSearchActivity) {
        this.activity = softExpoExhibitorSearchActivity;
    }

    private static AdapterView.OnItemClickListener get$Lambda(SoftExpoExhibitorSearchActivity softExpoExhibitorSearchActivity) {
        return new SoftExpoExhibitorSearchActivity$$Lambda$7(softExpoExhibitorSearchActivity);
    }

    public static AdapterView.OnItemClickListener lambdaFactory$(SoftExpoExhibitorSearchActivity softExpoExhibitorSearchActivity) {
        return new SoftExpoExhibitorSearchActivity$$Lambda$7(softExpoExhibitorSearchActivity);
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // For example, position 1 opens beanList index 0. The adapter view and id are passed
        // along, but that handler reads only the position.
        SoftExpoExhibitorSearchActivity.access$lambda$6(this.activity, adapterView, view, position, id);
    }
}
