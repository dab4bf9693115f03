/*
 * Handles the logout dialog's cancel button through access$lambda$1, which only dismisses the
 * dialog.
 */
package com.eldero.android.product.application.fragment;

import android.content.DialogInterface;

import com.ali.fixHelper;

final /* synthetic */ class ProductMineFragment$$Lambda$2 implements DialogInterface.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{8846, 1});
    }

    /**
     * Holds no fragment, so this one shared instance is what lambdaFactory$ hands to every dialog.
     */
    private static final ProductMineFragment$$Lambda$2 instance = new ProductMineFragment$$Lambda$2();

    private ProductMineFragment$$Lambda$2() {
    }


    public static DialogInterface.OnClickListener lambdaFactory$() {
        return instance;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        ProductMineFragment.access$lambda$1(dialogInterface, i);
    }
}
