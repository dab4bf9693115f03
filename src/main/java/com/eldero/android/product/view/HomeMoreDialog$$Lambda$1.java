/*
 * Adapts the grid's item-click callback to HomeMoreDialog's private tap handler. Each instance
 * holds the dialog it was made for and passes every argument on unchanged through the static
 * bridge. Both factory methods build a new instance; initView uses lambdaFactory$.
 */
package com.eldero.android.product.view;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

final class HomeMoreDialog$$Lambda$1
        implements AdapterView.OnItemClickListener {
    private final HomeMoreDialog arg$1;

    static {
        fixHelper.fixfunc(new int[]{2662, 1});
    }

    private HomeMoreDialog$$Lambda$1(HomeMoreDialog dialog) {
        arg$1 = dialog;
    }

    private static AdapterView.OnItemClickListener get$Lambda(HomeMoreDialog dialog) {
        return new HomeMoreDialog$$Lambda$1(dialog);
    }

    public static AdapterView.OnItemClickListener lambdaFactory$(HomeMoreDialog dialog) {
        return new HomeMoreDialog$$Lambda$1(dialog);
    }

    public void onItemClick(AdapterView parent, View view, int position, long id) {
        HomeMoreDialog.access$lambda$0(arg$1, parent, view, position, id);
    }
}
