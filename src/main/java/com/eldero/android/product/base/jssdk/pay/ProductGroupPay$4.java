/*
 * Click handler for the first payment row. It writes "1" to whichpay, which ProductGroupPay$8
 * reads on pay, and toggles the three mark images so that exactly one is visible.
 */
package com.eldero.android.product.base.jssdk.pay;

import android.view.View;

import com.ali.fixHelper;

class ProductGroupPay$4 implements View.OnClickListener {
    final ProductGroupPay this$0;

    static {
        fixHelper.fixfunc(new int[]{5649, 1});
    }

    ProductGroupPay$4(ProductGroupPay productGroupPay) {
        this.this$0 = productGroupPay;
    }

    /**
     * WeChat row: chosen (whichpay "1"), its mark shown and the others hidden.
     */
    public void onClick(View v) {
        ProductGroupPay.access$202(this$0, "1");
        // INVISIBLE rather than GONE keeps each hidden mark's space, so the rows do not shift when
        // the choice changes.
        ProductGroupPay.access$400(this$0).setVisibility(View.VISIBLE);
        ProductGroupPay.access$300(this$0).setVisibility(View.INVISIBLE);
        ProductGroupPay.access$500(this$0).setVisibility(View.INVISIBLE);
    }
}
