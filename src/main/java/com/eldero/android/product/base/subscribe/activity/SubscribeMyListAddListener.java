/*
 * Forwards taps on the add button to the activity through callAddClick, which opens the
 * subscription list screen for the same login id.
 */
package com.eldero.android.product.base.subscribe.activity;

import android.view.View;

import com.ali.fixHelper;

final class SubscribeMyListAddListener implements View.OnClickListener{
    private final SubscribeMyListActivity activity;

    // Registers the native bodies of this class's methods.
    static {
        fixHelper.fixfunc(new int[]{8292, 1});
    }

    private SubscribeMyListAddListener(SubscribeMyListActivity activity) {
        this.activity = activity;
    }
    private static View.OnClickListener get(SubscribeMyListActivity activity) {
        return new SubscribeMyListAddListener(activity);
    }
    public static View.OnClickListener create(SubscribeMyListActivity activity) {
        return get(activity);
    }
    /**
     * p0 is the tapped view; the handler ignores it and only uses the activity's login id.
     */
    public void onClick(View p0) {
        SubscribeMyListActivity.callAddClick(activity, p0);
    }
}
