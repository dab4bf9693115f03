/*
 * Wraps one AlertDialog as a View.OnClickListener, made fresh by lambdaFactory$ for each dialog.
 */
package com.eldero.android.product.application.fragment;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.ali.fixHelper;

final /* synthetic */ class ProductMineFragment$$Lambda$5 implements View.OnClickListener {
    private final AlertDialog arg$1;

    static {
        fixHelper.fixfunc(new int[]{8758, 1});
    }

    private ProductMineFragment$$Lambda$5(AlertDialog alertDialog) {
        this.arg$1 = alertDialog;
    }

    private static View.OnClickListener get$Lambda(AlertDialog alertDialog) {
        return new ProductMineFragment$$Lambda$5(alertDialog);
    }

    public static View.OnClickListener lambdaFactory$(AlertDialog alertDialog) {
        return new ProductMineFragment$$Lambda$5(alertDialog);
    }

    /**
     * A native method; the runtime links its body from native code, with the held dialog as the
     * listener's only state.
     */
    @Override
    public native void onClick(View view);
}
