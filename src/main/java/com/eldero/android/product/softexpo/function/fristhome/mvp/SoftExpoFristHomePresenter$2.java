/*
 * Callback for the friend lookup started by getFriendInfo. A found user goes to the view's
 * getFriendInfo and a failure message to showToast, each only while the presenter has a view.
 */
package com.eldero.android.product.softexpo.function.fristhome.mvp;

import com.ali.fixHelper;
import com.eldero.android.product.softexpo.function.friend.mvp.SoftExpoFriendConstract;
import com.eldero.android.product.softexpo.function.friend.mvp.SoftExpoFriendEntity;
import com.eldero.android.product.softexpo.function.login.mvp.SoftExpoUserEntity;

import java.util.List;

class SoftExpoFristHomePresenter$2 implements SoftExpoFriendConstract.RequestCallback {
    final SoftExpoFristHomePresenter this$0;

    static {
        fixHelper.fixfunc(new int[]{7217, 7218, 7219, 7220, 7221});
    }

    SoftExpoFristHomePresenter$2(SoftExpoFristHomePresenter this$0){
        this.this$0 = this$0;
    }

    @Override
    public native void getFriendlistSuccessed(List<SoftExpoFriendEntity.FriendsBean> list, String s);

    /** The user asked for: the view asks whether to add them. */
    @Override
    public void getFriendInfo(SoftExpoUserEntity.UserBean bean) {
        // The same view field as the other access methods return; null means nothing is shown.
        SoftExpoFristHomeConstract.View view = (SoftExpoFristHomeConstract.View) SoftExpoFristHomePresenter.access$100(this$0);
        if (view != null) {
            view.getFriendInfo(bean);
        }
    }

    @Override
    public native void successed();

    @Override
    public void failed(String s) {
        // The message from the friend model is shown unchanged.
        SoftExpoFristHomeConstract.View view = (SoftExpoFristHomeConstract.View) SoftExpoFristHomePresenter.access$100(this$0);
        if (view != null) {
            view.showToast(s);
        }
    }

    @Override
    public native void onDataNotAvailable();
}
