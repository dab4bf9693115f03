/*
 * Receives the payment SDK's outcome and passes it, cast to BCPayResult, to ProductGroupPay$1$1,
 * which runs on the pay screen's UI thread.
 */
package com.eldero.android.product.base.jssdk.pay;

import cn.beecloud.async.BCCallback;
import cn.beecloud.async.BCResult;
import cn.beecloud.entity.BCPayResult;

import com.ali.fixHelper;

/**
 * BeeCloud callback. done receives the outcome of the payment request, off the UI thread, and
 * hands it to the UI thread.
 */
class ProductGroupPay$1 implements BCCallback {
    /**
     * The pay screen, used to reach runOnUiThread.
     */
    final ProductGroupPay this$0;

    static {
        fixHelper.fixfunc(new int[]{5766, 1});
    }

    ProductGroupPay$1(ProductGroupPay productGroupPay) {
        this.this$0 = productGroupPay;
    }

    @Override
    public void done(final BCResult bcResult) {
        // The hop is needed because done runs off the UI thread, and views may only be touched on
        // it.
        this$0.runOnUiThread(new ProductGroupPay$1$1(this, (BCPayResult) bcResult));
    }
}
