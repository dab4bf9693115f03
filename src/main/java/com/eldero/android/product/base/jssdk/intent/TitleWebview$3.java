/*
 * Click handler for the refresh button. Reloading the current URL leaves the history as it is,
 * because onPageFinished adds a URL only when it differs from the last entry.
 */
package com.eldero.android.product.base.jssdk.intent;

import android.view.View;

import com.ali.fixHelper;

class TitleWebview$3 implements View.OnClickListener {
    final TitleWebview this$0;

    static {
        fixHelper.fixfunc(new int[]{10946, 1});
    }

    TitleWebview$3(TitleWebview titleWebview) {
        this.this$0 = titleWebview;
    }

    /**
     * Refresh: the page loads again.
     */
    public void onClick(View view) {
        TitleWebview.access$000(this$0).reload();
    }
}
