/*
 * Click handler for the second payment row. It writes "2" to whichpay, which ProductGroupPay$8
 * reads on pay, and toggles the three mark images so that exactly one is visible.
 */
package com.eldero.android.product.base.jssdk.pay;

import android.view.View;

import com.ali.fixHelper;

class ProductGroupPay$5 implements View.OnClickListener {
    final ProductGroupPay this$0;

    static {
        fixHelper.fixfunc(new int[]{5684, 1});
    }

    ProductGroupPay$5(ProductGroupPay productGroupPay) {
        this.this$0 = productGroupPay;
    }

    /**
     * Alipay row: chosen (whichpay "2"), its mark shown and the others hidden.
     */
    public void onClick(View v) {
        ProductGroupPay.access$202(this$0, "2");
        // This mark is alipay_chooseimg (access$300), and the other two are hidden but keep their
        // space.
        ProductGroupPay.access$300(this$0).setVisibility(View.VISIBLE);
        ProductGroupPay.access$400(this$0).setVisibility(View.INVISIBLE);
        ProductGroupPay.access$500(this$0).setVisibility(View.INVISIBLE);
    }
}
