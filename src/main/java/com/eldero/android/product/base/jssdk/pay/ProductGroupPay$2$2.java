package com.eldero.android.product.base.jssdk.pay;

import android.content.DialogInterface;

import com.ali.fixHelper;

/**
 * Dialog button listener owned by ProductGroupPay$2. which is the DialogInterface button constant.
 */
class ProductGroupPay$2$2 implements DialogInterface.OnClickListener {
    final ProductGroupPay$2 this$1;

    static {
        fixHelper.fixfunc(new int[]{6608, 1});
    }

    ProductGroupPay$2$2(ProductGroupPay$2 productGroupPay2) {
        this.this$1 = productGroupPay2;
    }

    /**
     * "重新选择": the dialog goes; the screen stays to choose and pay again.
     */
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
