/*
 * Callback for addFriend, carrying the UserBean given there. On success it reports that bean's id
 * through showAddFriendSuccess; on failure it shows the message as a toast.
 */
package com.eldero.android.product.softexpo.function.fristhome.mvp;

import com.ali.fixHelper;
import com.eldero.android.product.softexpo.function.friend.mvp.SoftExpoFriendConstract;
import com.eldero.android.product.softexpo.function.friend.mvp.SoftExpoFriendEntity;
import com.eldero.android.product.softexpo.function.login.mvp.SoftExpoUserEntity;

import java.util.List;

class SoftExpoFristHomePresenter$3 implements SoftExpoFriendConstract.RequestCallback {
    final SoftExpoFristHomePresenter this$0;
    /**
     * This is the myBean passed to addFriend, the saved user who adds.
     */
    final SoftExpoUserEntity.UserBean val$userBean;

    static {
        fixHelper.fixfunc(new int[]{7242, 7243, 7244, 7245, 7246});
    }

    SoftExpoFristHomePresenter$3(SoftExpoFristHomePresenter this$0, SoftExpoUserEntity.UserBean bean){
        this.this$0 = this$0;
        val$userBean = bean;
    }

    @Override
    public native void getFriendlistSuccessed(List<SoftExpoFriendEntity.FriendsBean> list, String s);

    @Override
    public native void getFriendInfo(SoftExpoUserEntity.UserBean bean);

    /** The friend was added for val$userBean. */
    @Override
    public void successed() {
        SoftExpoFristHomeConstract.View view = (SoftExpoFristHomeConstract.View) SoftExpoFristHomePresenter.access$200(this$0);
        if (view != null) {
            // The id sent is that of val$userBean, not of the user that kdNo named.
            view.showAddFriendSuccess(val$userBean.getId());
        }
    }

    @Override
    public void failed(String s) {
        // The failure message is shown as a toast only while a view is set.
        SoftExpoFristHomeConstract.View view = (SoftExpoFristHomeConstract.View) SoftExpoFristHomePresenter.access$200(this$0);
        if (view != null) {
            view.showToast(s);
        }
    }

    @Override
    public native void onDataNotAvailable();
}
