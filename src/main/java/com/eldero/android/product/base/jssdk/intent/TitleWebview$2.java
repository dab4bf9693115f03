/*
 * Click handler for the close button, which onPageFinished shows only from the second page on. It
 * ends the activity whatever the history holds.
 */
package com.eldero.android.product.base.jssdk.intent;

import android.view.View;

import com.ali.fixHelper;

class TitleWebview$2 implements View.OnClickListener {
    final TitleWebview this$0;

    static {
        fixHelper.fixfunc(new int[]{10919, 1});
    }

    TitleWebview$2(TitleWebview titleWebview) {
        this.this$0 = titleWebview;
    }

    /**
     * Close: the screen closes.
     */
    public void onClick(View view) {
        this$0.finish();
    }
}
