/*
 * Pay button of ProductGroupPay, which dispatches on whichpay as set by prepareParams and the row
 * handlers.
 */
package com.eldero.android.product.base.jssdk.pay;

import android.view.View;

import com.ali.fixHelper;

class ProductGroupPay$8 implements View.OnClickListener {
    final ProductGroupPay this$0;

    static {
        fixHelper.fixfunc(new int[]{5870, 1});
    }

    ProductGroupPay$8(ProductGroupPay productGroupPay) {
        this.this$0 = productGroupPay;
    }

    /**
     * Pay: through the chosen way.
     */
    public void onClick(View v) {
        String whichpay = ProductGroupPay.access$200(this$0);
        if ("2".equals(whichpay)) {
            this$0.onAliPay();
        } else if ("3".equals(whichpay)) {
            this$0.onUnionPay();
        } else {
            this$0.onWeChat();
        }
    }
}
