/*
 * Back button of the pay screen. Finishing without setResult returns RESULT_CANCELED, which
 * PayPlugin passes to the page as the error "CANCEL".
 */
package com.eldero.android.product.base.jssdk.pay;

import android.view.View;

import com.ali.fixHelper;

class ProductGroupPay$3 implements View.OnClickListener {
    final ProductGroupPay this$0;

    static {
        fixHelper.fixfunc(new int[]{5633, 1});
    }

    ProductGroupPay$3(ProductGroupPay productGroupPay) {
        this.this$0 = productGroupPay;
    }

    /**
     * Back: the screen closes without paying.
     */
    public void onClick(View v) {
        this$0.finish();
    }
}
