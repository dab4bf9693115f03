/*
 * Forwards a click on a row's subscribe button to SubscribeListAdapter, together with the resource
 * bean bound to that row. The adapter makes a new one on every bind, so the bean it carries is the
 * one shown when the row was last bound; it is not looked up again when the click arrives.
 */
package com.eldero.android.product.base.subscribe.adapter;

import android.view.View;

import com.ali.fixHelper;
import com.eldero.android.product.base.subscribe.mvp.SubscribeEntity;

/**
 * Click listener bound to a resource of a SubscribeListAdapter item.
 */

final class ResourceClickListener implements View.OnClickListener {
    private final SubscribeListAdapter adapter;
    private final SubscribeListAdapter.ListViewHolder holder;
    /**
     * Captured at bind time; the adapter reads its id and its subscribed state when the click
     * comes.
     */
    private final SubscribeEntity.ResourceBean bean;

    static {
        fixHelper.fixfunc(new int[]{12577, 1});
    }

    private ResourceClickListener(SubscribeListAdapter adapter,SubscribeListAdapter.ListViewHolder holder,SubscribeEntity.ResourceBean bean) {
        this.adapter = adapter;
        this.holder = holder;
        this.bean = bean;
    }

    private static View.OnClickListener newInstance(SubscribeListAdapter adapter,SubscribeListAdapter.ListViewHolder holder,SubscribeEntity.ResourceBean bean) {
        return new ResourceClickListener(adapter,holder,bean);
    }

    public static View.OnClickListener create(SubscribeListAdapter adapter,SubscribeListAdapter.ListViewHolder holder,SubscribeEntity.ResourceBean bean) {
        return newInstance(adapter,holder,bean);
    }

    @Override
    public void onClick(View view) {
        SubscribeListAdapter.dispatchAddClick(adapter, holder, bean, view);
    }
}
