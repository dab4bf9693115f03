/*
 * Carries one BeeCloud pay result from the payment callback into the pay screen. It closes the
 * progress dialog opened by startPaying and forwards the result as a Message to the activity's
 * mHandler.
 */
package com.eldero.android.product.base.jssdk.pay;

import android.app.ProgressDialog;
import android.os.Message;

import cn.beecloud.entity.BCPayResult;

import com.ali.fixHelper;

class ProductGroupPay$1$1 implements Runnable {
    final ProductGroupPay$1 this$1;
    final BCPayResult val$bcPayResult;

    static {
        fixHelper.fixfunc(new int[]{5852, 1});
    }

    ProductGroupPay$1$1(ProductGroupPay$1 productGroupPay1, BCPayResult bcPayResult) {
        this.this$1 = productGroupPay1;
        this.val$bcPayResult = bcPayResult;
    }

    /**
     * On the UI thread: the progress dialog goes, the outcome goes to mHandler ($2).
     */
    public void run() {
        ProgressDialog md = ProductGroupPay.access$000(this$1.this$0);
        // A null dialog is skipped, and the result is still forwarded.
        if (md != null) {
            md.dismiss();
        }
        // Message.obtain takes a message from the shared pool, and only obj is set, so the
        // receiver tells results apart by the BCPayResult it carries.
        Message msg = Message.obtain();
        msg.obj = val$bcPayResult;
        ProductGroupPay.access$100(this$1.this$0).sendMessage(msg);
    }
}
