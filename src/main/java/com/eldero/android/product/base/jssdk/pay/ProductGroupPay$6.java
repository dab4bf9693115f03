/*
 * Click handler for the third payment row. It writes "3" to whichpay, which ProductGroupPay$8
 * reads on pay, and toggles the three mark images so that exactly one is visible.
 */
package com.eldero.android.product.base.jssdk.pay;

import android.view.View;

import com.ali.fixHelper;

class ProductGroupPay$6 implements View.OnClickListener {
    final ProductGroupPay this$0;

    static {
        fixHelper.fixfunc(new int[]{5711, 1});
    }

    ProductGroupPay$6(ProductGroupPay productGroupPay) {
        this.this$0 = productGroupPay;
    }

    /**
     * UnionPay row: chosen (whichpay "3"), its mark shown and the others hidden.
     */
    public void onClick(View v) {
        ProductGroupPay.access$202(this$0, "3");
        // This mark is uppay_chooseimg (access$500), and the other two are hidden but keep their
        // space.
        ProductGroupPay.access$500(this$0).setVisibility(View.VISIBLE);
        ProductGroupPay.access$300(this$0).setVisibility(View.INVISIBLE);
        ProductGroupPay.access$400(this$0).setVisibility(View.INVISIBLE);
    }
}
