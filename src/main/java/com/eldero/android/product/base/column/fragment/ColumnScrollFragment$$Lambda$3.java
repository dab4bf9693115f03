/*
 * Receives taps on the manager panel's mine grid made outside edit mode, and passes the position
 * to ColumnScrollFragment.callDropItemClick, which closes the panel and moves the pager to that
 * page.
 */
package com.eldero.android.product.base.column.fragment;

final class ColumnScrollFragment$$Lambda$3 implements ColumnManagerFragment.OnMineItemClickListener {
    private final ColumnScrollFragment fragment;

    private ColumnScrollFragment$$Lambda$3(ColumnScrollFragment fragment) {
        this.fragment = fragment;
    }

    public static ColumnManagerFragment.OnMineItemClickListener lambdaFactory$(ColumnScrollFragment fragment) {
        return new ColumnScrollFragment$$Lambda$3(fragment);
    }

    @Override
    public void onItemClick(int position) {
        ColumnScrollFragment.callDropItemClick(this.fragment, position);
    }
}
