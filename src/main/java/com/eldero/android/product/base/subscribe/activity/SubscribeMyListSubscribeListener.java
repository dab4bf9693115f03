/*
 * Lets SubscribeListActivity notify this screen: initView registers one through that activity's
 * static setter, and onSubscribe reloads the subscribed list.
 */
package com.eldero.android.product.base.subscribe.activity;

import com.ali.fixHelper;
import com.eldero.android.product.listener.SubscribeListener;

final class SubscribeMyListSubscribeListener implements SubscribeListener{
    private final SubscribeMyListActivity activity;

    // Registers the native bodies of this class's methods.
    static {
        fixHelper.fixfunc(new int[]{8486, 1});
    }

    private SubscribeMyListSubscribeListener(SubscribeMyListActivity activity) {
        this.activity = activity;
    }

    private static SubscribeListener get(SubscribeMyListActivity activity) {
        return new SubscribeMyListSubscribeListener(activity);
    }

    public static SubscribeListener create(SubscribeMyListActivity activity) {
        return get(activity);
    }
    /**
     * Goes through callSubscribe to onSubscribed, which asks the presenter for the list again with
     * the stored login id.
     */
    public void onSubscribe() {
        SubscribeMyListActivity.callSubscribe(activity);
    }

}
