/*
 * Item-click listener for the hot-search grid. showHotSearch creates one for each list it shows
 * and passes that list in. A click hands the list and the position through access$lambda$9 to
 * onHotItemClick, which puts that word into the search box and starts a page-1 search.
 */
package com.eldero.android.product.softexpo.function.exhibitor.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

import java.util.List;

final class SoftExpoExhibitorSearchActivity$$Lambda$10 implements AdapterView.OnItemClickListener {
    private final SoftExpoExhibitorSearchActivity activity;
    /**
     * The same list the grid's adapter was built from, so a click position indexes the entry the
     * user saw.
     */
    private final List list;

    static {
        fixHelper.fixfunc(new int[]{4027, 1});
    }

    private SoftExpoExhibitorSearchActivity$$Lambda$10(SoftExpoExhibitorSearchActivity softExpoExhibitorSearchActivity, List list) {
        this.activity = softExpoExhibitorSearchActivity;
        this.list = list;
    }

    private static AdapterView.OnItemClickListener get$Lambda(SoftExpoExhibitorSearchActivity softExpoExhibitorSearchActivity, List list) {
        return new SoftExpoExhibitorSearchActivity$$Lambda$10(softExpoExhibitorSearchActivity, list);
    }

    public static AdapterView.OnItemClickListener lambdaFactory$(SoftExpoExhibitorSearchActivity softExpoExhibitorSearchActivity, List list) {
        return new SoftExpoExhibitorSearchActivity$$Lambda$10(softExpoExhibitorSearchActivity, list);
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        SoftExpoExhibitorSearchActivity.access$lambda$9(this.activity, this.list, parent, view, position, id);
    }
}
