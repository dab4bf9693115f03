/*
 * Forwards list row taps to the activity through callItemClick, where only resource rows open a
 * detail screen and other rows do nothing.
 */
package com.eldero.android.product.base.subscribe.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

final class SubscribeMyListItemClickListener implements AdapterView.OnItemClickListener{
    private final SubscribeMyListActivity activity;

    // Registers the native bodies of this class's methods.
    static {
        fixHelper.fixfunc(new int[]{8306, 1});
    }

    private SubscribeMyListItemClickListener(SubscribeMyListActivity activity) {
        this.activity = activity;
    }
    private static AdapterView.OnItemClickListener get(SubscribeMyListActivity activity) {
        return new SubscribeMyListItemClickListener(activity);
    }
    public static AdapterView.OnItemClickListener create(SubscribeMyListActivity activity) {
        return get(activity);
    }
    /**
     * p2 is the raw adapter position, with header rows included; the activity reads the item at
     * that position itself.
     */
    public void onItemClick(AdapterView p0, View p1, int p2, long p3) {
        SubscribeMyListActivity.callItemClick(activity, p0, p1, p2, p3);
    }
}
