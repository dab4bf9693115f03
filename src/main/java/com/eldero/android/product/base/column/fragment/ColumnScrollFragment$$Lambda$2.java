/*
 * Listener for the drop toggle. Each checked change, with the button and its new state, goes to
 * ColumnScrollFragment.callDropCheckedChanged, whose private handler closes the manager panel and
 * shows or hides the tab strip.
 */
package com.eldero.android.product.base.column.fragment;

import android.widget.CompoundButton;

final class ColumnScrollFragment$$Lambda$2 implements CompoundButton.OnCheckedChangeListener {
    private final ColumnScrollFragment fragment;

    private ColumnScrollFragment$$Lambda$2(ColumnScrollFragment fragment) {
        this.fragment = fragment;
    }

    public static CompoundButton.OnCheckedChangeListener lambdaFactory$(ColumnScrollFragment fragment) {
        return new ColumnScrollFragment$$Lambda$2(fragment);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean check) {
        ColumnScrollFragment.callDropCheckedChanged(this.fragment, compoundButton, check);
    }
}
