package com.eldero.android.product.base.jssdk.pay;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener bound once, through this$0, to its ProductGroupPay.
 */
class ProductGroupPay$4 implements View.OnClickListener {
    final ProductGroupPay this$0;

    static {
        fixHelper.fixfunc(new int[]{5649, 1});
    }

    ProductGroupPay$4(ProductGroupPay productGroupPay) {
        this.this$0 = productGroupPay;
    }

    public native void onClick(View v);
}
