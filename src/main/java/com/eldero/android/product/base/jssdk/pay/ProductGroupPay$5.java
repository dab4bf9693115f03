package com.eldero.android.product.base.jssdk.pay;

import android.view.View;

import com.ali.fixHelper;

/**
 * View click listener. Its activity reference never changes after construction.
 */
class ProductGroupPay$5 implements View.OnClickListener {
    final ProductGroupPay this$0;

    static {
        fixHelper.fixfunc(new int[]{5684, 1});
    }

    ProductGroupPay$5(ProductGroupPay productGroupPay) {
        this.this$0 = productGroupPay;
    }

    public native void onClick(View v);
}
