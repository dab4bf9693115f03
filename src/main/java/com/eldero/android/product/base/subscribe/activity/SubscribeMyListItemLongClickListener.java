/*
 * Forwards list row long presses to the activity through callItemLongClick and returns its result,
 * so the press is consumed only for resource rows.
 */
package com.eldero.android.product.base.subscribe.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

final class SubscribeMyListItemLongClickListener implements AdapterView.OnItemLongClickListener{
    private final SubscribeMyListActivity activity;

    // Registers the native bodies of this class's methods.
    static {
        fixHelper.fixfunc(new int[]{8348, 1});
    }

    private SubscribeMyListItemLongClickListener(SubscribeMyListActivity activity) {
        this.activity = activity;
    }
    private static AdapterView.OnItemLongClickListener get(SubscribeMyListActivity activity) {
        return new SubscribeMyListItemLongClickListener(activity);
    }
    public static AdapterView.OnItemLongClickListener create(SubscribeMyListActivity activity) {
        return get(activity);
    }
    /**
     * A false result for header rows lets the list treat the press as unhandled; true means the
     * activity has opened its action dialog.
     */
    public boolean onItemLongClick(AdapterView p0, View p1, int p2, long p3) {
        return SubscribeMyListActivity.callItemLongClick(activity, p0, p1, p2, p3);
    }
}
