/*
 * Carries the pressed resource for the dialog's delete button and forwards taps to the activity,
 * which swaps the dialog to its confirm layout; one listener is made for each dialog shown.
 */
package com.eldero.android.product.base.subscribe.activity;

import android.view.View;

import com.ali.fixHelper;
import com.eldero.android.product.base.subscribe.mvp.SubscribeEntity;

final class SubscribeMyListDeleteListener implements View.OnClickListener{
    private final SubscribeMyListActivity activity;
    private final SubscribeEntity.ResourceBean bean;

    // Registers the native bodies of this class's methods.
    static {
        fixHelper.fixfunc(new int[]{8478, 1});
    }

    private SubscribeMyListDeleteListener(SubscribeMyListActivity activity, SubscribeEntity.ResourceBean bean) {
        this.activity = activity;
        this.bean = bean;
    }
    private static View.OnClickListener get(SubscribeMyListActivity activity, SubscribeEntity.ResourceBean bean) {
        return new SubscribeMyListDeleteListener(activity, bean);
    }
    /**
     * Forwards to the private get, which builds a new instance on every call, so each dialog's
     * listener keeps its own bean.
     */
    public static View.OnClickListener create(SubscribeMyListActivity activity, SubscribeEntity.ResourceBean bean) {
        return get(activity, bean);
    }
    public void onClick(View p0) {
        SubscribeMyListActivity.callDeleteClick(activity, bean, p0);
    }
}
