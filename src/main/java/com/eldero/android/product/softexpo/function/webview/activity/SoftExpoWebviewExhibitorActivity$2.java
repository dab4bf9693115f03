package com.eldero.android.product.softexpo.function.webview.activity;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.ali.fixHelper;

/**
 * Receives the share outcome through success, fail or cancel, and is bound to one activity.
 */
class SoftExpoWebviewExhibitorActivity$2 implements OnekeyShare.onShareResultListener {

    final SoftExpoWebviewExhibitorActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{1943, 1944, 1945});
    }

    SoftExpoWebviewExhibitorActivity$2(SoftExpoWebviewExhibitorActivity activity) {

        this.this$0 = activity;
    }

    @Override
    public native void success();

    @Override
    public native void fail();

    @Override
    public native void cancel();

}
