/*
 * Item-click listener for the search history list. showHistory installs one with the loaded
 * history, and onClearHistoryClick installs one with a fresh empty list. A tap sends that list and
 * the position through access$lambda$8 to onHistoryItemClick, which fills the search box with that
 * key and searches.
 */
package com.eldero.android.product.softexpo.function.exhibitor.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

import java.util.List;

final class SoftExpoExhibitorSearchActivity$$Lambda$9 implements AdapterView.OnItemClickListener {
    private final SoftExpoExhibitorSearchActivity activity;
    /**
     * The list the history adapter shows, so positions line up with the visible rows.
     */
    private final List list;

    static {
        fixHelper.fixfunc(new int[]{8709, 1});
    }

    private SoftExpoExhibitorSearchActivity$$Lambda$9(SoftExpoExhibitorSearchActivity softExpoExhibitorSearchActivity, List list) {
        this.activity = softExpoExhibitorSearchActivity;
        this.list = list;
    }

    private static AdapterView.OnItemClickListener get$Lambda(SoftExpoExhibitorSearchActivity softExpoExhibitorSearchActivity, List list) {
        return new SoftExpoExhibitorSearchActivity$$Lambda$9(softExpoExhibitorSearchActivity, list);
    }

    public static AdapterView.OnItemClickListener lambdaFactory$(SoftExpoExhibitorSearchActivity softExpoExhibitorSearchActivity, List list) {
        return new SoftExpoExhibitorSearchActivity$$Lambda$9(softExpoExhibitorSearchActivity, list);
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        SoftExpoExhibitorSearchActivity.access$lambda$8(this.activity, this.list, parent, view, position, id);
    }
}
