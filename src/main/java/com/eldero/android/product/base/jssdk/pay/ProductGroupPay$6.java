package com.eldero.android.product.base.jssdk.pay;

import android.view.View;

import com.ali.fixHelper;

/**
 * View click listener tied through this$0 to one ProductGroupPay instance.
 */
class ProductGroupPay$6 implements View.OnClickListener {
    final ProductGroupPay this$0;

    static {
        fixHelper.fixfunc(new int[]{5711, 1});
    }

    ProductGroupPay$6(ProductGroupPay productGroupPay) {
        this.this$0 = productGroupPay;
    }

    public native void onClick(View v);
}
