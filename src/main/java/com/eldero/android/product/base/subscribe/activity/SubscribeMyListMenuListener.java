/*
 * Adapts Toolbar menu clicks for the my-subscriptions screen, keeping the activity it was built
 * for in a final field.
 */
package com.eldero.android.product.base.subscribe.activity;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.ali.fixHelper;

final class SubscribeMyListMenuListener implements Toolbar.OnMenuItemClickListener{
    private final SubscribeMyListActivity activity;

    // Registers the native bodies of this class's methods.
    static {
        fixHelper.fixfunc(new int[]{8440, 1});
    }

    private SubscribeMyListMenuListener(SubscribeMyListActivity activity) {
        this.activity = activity;
    }
    private static Toolbar.OnMenuItemClickListener get(SubscribeMyListActivity activity) {
        return new SubscribeMyListMenuListener(activity);
    }
    public static Toolbar.OnMenuItemClickListener create(SubscribeMyListActivity activity) {
        return get(activity);
    }
    /**
     * Declared native with no Java body, unlike the other listeners, whose callbacks each forward
     * to a static call* bridge on the activity.
     */
    public native boolean onMenuItemClick(MenuItem p0);
}
