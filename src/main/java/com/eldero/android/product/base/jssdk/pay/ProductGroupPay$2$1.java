/*
 * Positive-button handler of the outcome dialog that ProductGroupPay$2 shows. When clicked, it
 * reads that callback's result field.
 */
package com.eldero.android.product.base.jssdk.pay;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.ali.fixHelper;

class ProductGroupPay$2$1 implements DialogInterface.OnClickListener {
    final ProductGroupPay$2 this$1;

    static {
        fixHelper.fixfunc(new int[]{6638, 1});
    }

    ProductGroupPay$2$1(ProductGroupPay$2 productGroupPay2) {
        this.this$1 = productGroupPay2;
    }

    /**
     * "确定": the screen closes and gives the outcome as "result".
     */
    public void onClick(DialogInterface dialog, int which) {
        // setResult must come before finish for PayPlugin.onActivityResult to see RESULT_OK and
        // the "result" extra; only "SUCCESS" counts as success there.
        this$1.this$0.setResult(Activity.RESULT_OK, new Intent().putExtra("result", this$1.result));
        this$1.this$0.finish();
    }
}
