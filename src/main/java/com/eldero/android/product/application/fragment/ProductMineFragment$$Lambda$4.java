/*
 * Holds a ProductMineFragment together with an AlertDialog as an RxJava Action1, created fresh by
 * lambdaFactory$ on each call.
 */
package com.eldero.android.product.application.fragment;

import android.support.v7.app.AlertDialog;

import com.ali.fixHelper;

import rx.functions.Action1;

final /* synthetic */ class ProductMineFragment$$Lambda$4 implements Action1 {
    /**
     * The fragment and the dialog are fixed at creation and never change afterwards.
     */
    private final ProductMineFragment arg$1;
    private final AlertDialog arg$2;

    static {
        fixHelper.fixfunc(new int[]{8621, 1});
    }

    private ProductMineFragment$$Lambda$4(ProductMineFragment productMineFragment, AlertDialog alertDialog) {
        this.arg$1 = productMineFragment;
        this.arg$2 = alertDialog;
    }

    private static Action1 get$Lambda(ProductMineFragment productMineFragment, AlertDialog alertDialog) {
        return new ProductMineFragment$$Lambda$4(productMineFragment, alertDialog);
    }

    public static Action1 lambdaFactory$(ProductMineFragment productMineFragment, AlertDialog alertDialog) {
        return new ProductMineFragment$$Lambda$4(productMineFragment, alertDialog);
    }

    /**
     * Declared native, so the runtime supplies its body from native code; the raw Action1 hands
     * the emitted value over as a plain Object.
     */
    @Override
    public native void call(Object obj);
}
