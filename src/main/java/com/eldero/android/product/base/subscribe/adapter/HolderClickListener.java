/*
 * Forwards a click on a subscribe list row to SubscribeListAdapter, which reports the row's
 * current position to its listener. The adapter makes one of these each time it binds a row, so
 * every listener holds the adapter and holder it was made for.
 */
package com.eldero.android.product.base.subscribe.adapter;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener bound to a list item of SubscribeListAdapter.
 */

final class HolderClickListener implements View.OnClickListener {

    private final SubscribeListAdapter adapter;
    private final SubscribeListAdapter.ListViewHolder holder;

    static {
        fixHelper.fixfunc(new int[]{12479, 1});
    }

    private HolderClickListener(SubscribeListAdapter adapter, SubscribeListAdapter.ListViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    private static View.OnClickListener newInstance(SubscribeListAdapter adapter, SubscribeListAdapter.ListViewHolder holder) {
        return new HolderClickListener(adapter, holder);
    }

    public static View.OnClickListener create(SubscribeListAdapter adapter, SubscribeListAdapter.ListViewHolder holder) {
        return newInstance(adapter, holder);
    }

    @Override
    public void onClick(View view) {
        // Goes through the adapter's static entry point because the handler it reaches is private.
        SubscribeListAdapter.dispatchItemClick(adapter, holder, view);
    }
}
