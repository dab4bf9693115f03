/*
 * Handler subclass bound to a ProductGroupPay, with a native handleMessage. Its no-argument
 * constructor binds it to the Looper of the thread that creates it.
 */
package com.eldero.android.product.base.jssdk.pay;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

class ProductGroupPay$7 extends Handler {
    final ProductGroupPay this$0;

    static {
        fixHelper.fixfunc(new int[]{5851, 1});
    }

    ProductGroupPay$7(ProductGroupPay productGroupPay) {
        this.this$0 = productGroupPay;
    }

    public native void handleMessage(Message msg);
}
