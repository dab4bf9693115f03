package com.eldero.android.product.base.jssdk.intent;

import android.view.View;

import com.ali.fixHelper;

/**
 * View click listener. this$0 is the owning activity, fixed at construction.
 */
class TitleWebview$1 implements View.OnClickListener {
    final TitleWebview this$0;

    static {
        fixHelper.fixfunc(new int[]{10925, 1});
    }

    TitleWebview$1(TitleWebview titleWebview) {
        this.this$0 = titleWebview;
    }

    public native void onClick(View view);
}
