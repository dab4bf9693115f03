package com.eldero.android.product.softexpo.function.webview.activity;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.ali.fixHelper;

/**
 * Receives the share outcome through success, fail or cancel, and is bound to one activity.
 */
class SoftExpoWebviewActivity$2 implements OnekeyShare.onShareResultListener {

    final SoftExpoWebviewActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{3451, 3452, 3453});
    }

    SoftExpoWebviewActivity$2(SoftExpoWebviewActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public native void success();

    @Override
    public native void fail();

    @Override
    public native void cancel();
}
