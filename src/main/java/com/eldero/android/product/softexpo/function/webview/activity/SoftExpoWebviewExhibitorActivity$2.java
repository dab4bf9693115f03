/*
 * Receives the result of a share opened from the exhibitor activity's share button. Success
 * records the share through the presenter for the saved user, while failure and cancel each only
 * show a toast.
 */
package com.eldero.android.product.softexpo.function.webview.activity;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.ali.fixHelper;
import com.eldero.android.product.softexpo.function.login.mvp.SoftExpoUserEntity;
import com.eldero.android.product.softexpo.function.webview.mvp.SoftExpoWebViewConstract;

class SoftExpoWebviewExhibitorActivity$2 implements OnekeyShare.onShareResultListener {

    final SoftExpoWebviewExhibitorActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{1943, 1944, 1945});
    }

    SoftExpoWebviewExhibitorActivity$2(SoftExpoWebviewExhibitorActivity activity) {

        this.this$0 = activity;
    }

    /**
     * Shared: the saved user's recommendation is recorded (share_tj) for this exhibitor or meeting.
     */
    @Override
    public void success() {
        SoftExpoUserEntity.UserBean userBean = SoftExpoWebviewExhibitorActivity.access$800(this$0);
        // When logged out, the share goes unrecorded and no message appears. Otherwise shareTJ
        // gets the phone, user id, infoid and from, in that order.
        if (userBean != null) {
            ((SoftExpoWebViewConstract.Presenter) SoftExpoWebviewExhibitorActivity.access$1000(this$0)).shareTJ(userBean.getPhone(),
                    userBean.getId(), SoftExpoWebviewExhibitorActivity.access$900(this$0), SoftExpoWebviewExhibitorActivity.access$700(this$0));
        }
    }

    @Override
    public void fail() {
        this$0.showToast("分享失败");
    }

    @Override
    public void cancel() {
        this$0.showToast("取消分享");
    }

}
