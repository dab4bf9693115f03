/*
 * Serves as the logout dialog's confirm handler: it holds a ProductMineFragment and passes each
 * press, with the dialog and the button index, to access$lambda$0, which runs onDialogConfirm.
 */
package com.eldero.android.product.application.fragment;

import android.content.DialogInterface;

import com.ali.fixHelper;

final /* synthetic */ class ProductMineFragment$$Lambda$1 implements DialogInterface.OnClickListener {
    private final ProductMineFragment arg$1;

    static {
        fixHelper.fixfunc(new int[]{8898, 1});
    }

    private ProductMineFragment$$Lambda$1(ProductMineFragment productMineFragment) {
        this.arg$1 = productMineFragment;
    }

    private static DialogInterface.OnClickListener get$Lambda(ProductMineFragment productMineFragment) {
        return new ProductMineFragment$$Lambda$1(productMineFragment);
    }

    /**
     * A new handler per call; showDialog asks for one every time it builds the dialog.
     */
    public static DialogInterface.OnClickListener lambdaFactory$(ProductMineFragment productMineFragment) {
        return new ProductMineFragment$$Lambda$1(productMineFragment);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        ProductMineFragment.access$lambda$0(arg$1, dialogInterface, i);
    }
}
