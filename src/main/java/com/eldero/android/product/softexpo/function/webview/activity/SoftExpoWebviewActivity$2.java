/*
 * Receives the result of a share opened from the activity's share button. Success records the
 * share through the presenter for the saved user, while failure and cancel each only show a toast.
 */
package com.eldero.android.product.softexpo.function.webview.activity;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.ali.fixHelper;
import com.eldero.android.product.softexpo.function.login.mvp.SoftExpoUserEntity;
import com.eldero.android.product.softexpo.function.webview.mvp.SoftExpoWebViewConstract;

class SoftExpoWebviewActivity$2 implements OnekeyShare.onShareResultListener {

    final SoftExpoWebviewActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{3451, 3452, 3453});
    }

    SoftExpoWebviewActivity$2(SoftExpoWebviewActivity activity) {
        this.this$0 = activity;
    }

    /**
     * Shared: the saved user's recommendation is recorded (share_tj) for this exhibitor or meeting.
     */
    @Override
    public void success() {
        SoftExpoUserEntity.UserBean userBean = SoftExpoWebviewActivity.access$800(this$0);
        // When logged out, the share goes unrecorded and no message appears. Otherwise shareTJ
        // gets the phone, user id, infoid and from, in that order.
        if (userBean != null) {
            ((SoftExpoWebViewConstract.Presenter) SoftExpoWebviewActivity.access$1000(this$0)).shareTJ(userBean.getPhone(),
                    userBean.getId(), SoftExpoWebviewActivity.access$900(this$0), SoftExpoWebviewActivity.access$700(this$0));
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
