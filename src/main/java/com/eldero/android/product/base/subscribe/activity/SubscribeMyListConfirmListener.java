/*
 * Carries the dialog's progress bar and the pressed resource so that a confirm tap can hand both
 * to the activity. The activity then disables the button and sends the removal request. One
 * listener is built for each dialog that showDialog creates.
 */
package com.eldero.android.product.base.subscribe.activity;

import android.view.View;
import android.widget.ProgressBar;

import com.ali.fixHelper;
import com.eldero.android.product.base.subscribe.mvp.SubscribeEntity;

final class SubscribeMyListConfirmListener implements View.OnClickListener{
    private final SubscribeMyListActivity activity;
    private final ProgressBar bar;
    private final SubscribeEntity.ResourceBean bean;

    // Registers the native bodies of this class's methods.
    static {
        fixHelper.fixfunc(new int[]{8467, 1});
    }

    private SubscribeMyListConfirmListener(SubscribeMyListActivity activity, ProgressBar bar, SubscribeEntity.ResourceBean bean) {
        this.activity = activity;
        this.bar = bar;
        this.bean = bean;
    }
    private static View.OnClickListener get(SubscribeMyListActivity activity, ProgressBar bar, SubscribeEntity.ResourceBean bean) {
        return new SubscribeMyListConfirmListener(activity, bar, bean);
    }
    /**
     * Forwards to the private get, which builds a new instance on every call, so each dialog keeps
     * its own bar and bean.
     */
    public static View.OnClickListener create(SubscribeMyListActivity activity, ProgressBar bar, SubscribeEntity.ResourceBean bean) {
        return get(activity, bar, bean);
    }
    /**
     * p0 is the tapped confirm view, which the activity disables.
     */
    public void onClick(View p0) {
        SubscribeMyListActivity.callConfirmClick(activity, bar, bean, p0);
    }

}
