/*
 * Shows a payment outcome in a dialog that the back key cannot close, so the user must press a
 * button. Both button listeners are given this callback, so they can reach result and the screen.
 */
package com.eldero.android.product.base.jssdk.pay;

import android.app.AlertDialog;
import android.os.Message;

import cn.beecloud.entity.BCPayResult;

import com.ali.fixHelper;

/**
 * Callback of mHandler: shows the payment's outcome (msg.obj, a BCPayResult). "确定" leaves the
 * screen with the outcome ($2$1); after a failure "重新选择" stays to pay again ($2$2).
 */
class ProductGroupPay$2 implements android.os.Handler.Callback {
    final ProductGroupPay this$0;
    /**
     * The outcome shown last: SUCCESS, CANCEL or FAIL.
     */
    String result;

    static {
        fixHelper.fixfunc(new int[]{5623, 1});
    }

    ProductGroupPay$2(ProductGroupPay productGroupPay) {
        this.this$0 = productGroupPay;
    }

    // Return true once the message is handled. False lets Handler.handleMessage run as well.
    @Override
    public boolean handleMessage(Message msg) {
        // msg.obj must be a BCPayResult, or the cast throws.
        BCPayResult payResult = (BCPayResult) msg.obj;
        // Stored before the dialog shows, so a button pressed later sees this outcome.
        result = payResult.getResult();
        AlertDialog.Builder builder = new AlertDialog.Builder(this$0).setTitle("支付结果");
        if (BCPayResult.RESULT_SUCCESS.equals(result)) {
            builder.setMessage("支付成功");
        } else if (BCPayResult.RESULT_CANCEL.equals(result)) {
            // Cancel and failure both offer "重新选择"; success offers only "确定".
            builder.setMessage("支付已取消").setNegativeButton("重新选择", new ProductGroupPay$2$2(this));
        } else {
            // Any result other than success or cancel is treated as failure, and the SDK's error
            // text is added to the message.
            builder.setMessage("支付失败：" + payResult.getErrMsg()).setNegativeButton("重新选择", new ProductGroupPay$2$2(this));
        }
        builder.setPositiveButton("确定", new ProductGroupPay$2$1(this)).setCancelable(false).show();
        return true;
    }
}
