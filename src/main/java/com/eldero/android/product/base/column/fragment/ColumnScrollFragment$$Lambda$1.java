/*
 * Listener for the edit toggle. Each checked change, with the button and its new state, goes to
 * ColumnScrollFragment.callEditCheckedChanged, which runs the private handler that opens or closes
 * the column manager panel.
 */
package com.eldero.android.product.base.column.fragment;

import android.widget.CompoundButton;

final class ColumnScrollFragment$$Lambda$1 implements CompoundButton.OnCheckedChangeListener {
    private final ColumnScrollFragment fragment;

    private ColumnScrollFragment$$Lambda$1(ColumnScrollFragment fragment) {
        this.fragment = fragment;
    }

    public static CompoundButton.OnCheckedChangeListener lambdaFactory$(ColumnScrollFragment fragment) {
        return new ColumnScrollFragment$$Lambda$1(fragment);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean check) {
        ColumnScrollFragment.callEditCheckedChanged(this.fragment, compoundButton, check);
    }
}
