/*
 * Binds a ProductMineFragment and an AlertDialog into an RxJava Action1; lambdaFactory$ makes a
 * new one for each pair.
 */
package com.eldero.android.product.application.fragment;

import android.support.v7.app.AlertDialog;

import com.ali.fixHelper;

import rx.functions.Action1;

final /* synthetic */ class ProductMineFragment$$Lambda$3 implements Action1 {
    private final ProductMineFragment arg$1;
    private final AlertDialog arg$2;

    static {
        fixHelper.fixfunc(new int[]{8645, 1});
    }

    private ProductMineFragment$$Lambda$3(ProductMineFragment productMineFragment, AlertDialog alertDialog) {
        this.arg$1 = productMineFragment;
        this.arg$2 = alertDialog;
    }

    private static Action1 get$Lambda(ProductMineFragment productMineFragment, AlertDialog alertDialog) {
        return new ProductMineFragment$$Lambda$3(productMineFragment, alertDialog);
    }

    public static Action1 lambdaFactory$(ProductMineFragment productMineFragment, AlertDialog alertDialog) {
        return new ProductMineFragment$$Lambda$3(productMineFragment, alertDialog);
    }

    /**
     * A native method, whose implementation the runtime links from native code; because Action1 is
     * used raw, the value arrives as a plain Object.
     */
    @Override
    public native void call(Object obj);
}
