/*
 * Receives the add-friend result from the friend model and shows it on the presenter's current
 * view: 添加好友成功 when it succeeds, or the given message when it fails. The view is fetched through
 * access$300 on each call and skipped when null.
 */
package com.eldero.android.product.softexpo.function.webview.mvp;

import com.ali.fixHelper;
import com.eldero.android.product.softexpo.function.friend.mvp.SoftExpoFriendConstract;
import com.eldero.android.product.softexpo.function.friend.mvp.SoftExpoFriendEntity;
import com.eldero.android.product.softexpo.function.login.mvp.SoftExpoUserEntity;

import java.util.List;

class SoftExpoWebViewPresenter$4 implements SoftExpoFriendConstract.RequestCallback {
    final SoftExpoWebViewPresenter this$0;

    // binds the bodies of the native methods below
    static {
        fixHelper.fixfunc(new int[]{8633, 8634, 8635, 8636, 8637});
    }

    @Override
    public native void getFriendlistSuccessed(List<SoftExpoFriendEntity.FriendsBean> list, String str);

    @Override
    public native void onDataNotAvailable();

    @Override
    public native void getFriendInfo(SoftExpoUserEntity.UserBean userBean);

    @Override
    public void successed() {
        // The view is read at reply time, not at request time. If it is null by the time the
        // friend model answers, the toast is dropped.
        SoftExpoWebViewConstract.View view = (SoftExpoWebViewConstract.View) SoftExpoWebViewPresenter.access$300(this$0);
        if (view != null) {
            view.showToast("添加好友成功");
        }
    }

    @Override
    public void failed(String str) {
        // str is whatever message the friend model passes, and it is shown as is.
        SoftExpoWebViewConstract.View view = (SoftExpoWebViewConstract.View) SoftExpoWebViewPresenter.access$300(this$0);
        if (view != null) {
            view.showToast(str);
        }
    }

    SoftExpoWebViewPresenter$4(SoftExpoWebViewPresenter presenter) {
        this.this$0 = presenter;
    }
}
