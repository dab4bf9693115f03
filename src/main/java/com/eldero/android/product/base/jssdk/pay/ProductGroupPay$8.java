package com.eldero.android.product.base.jssdk.pay;

import android.view.View;

import com.ali.fixHelper;

/**
 * View click listener. this$0 is the payment activity, fixed at construction.
 */
class ProductGroupPay$8 implements View.OnClickListener {
    final ProductGroupPay this$0;

    static {
        fixHelper.fixfunc(new int[]{5870, 1});
    }

    ProductGroupPay$8(ProductGroupPay productGroupPay) {
        this.this$0 = productGroupPay;
    }

    public native void onClick(View v);
}
