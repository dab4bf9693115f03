/*
 * Implements RequestCallback for one SoftExpoFriendPresenter, kept from its constructor. All five
 * callback methods (no data, friend info, friend list, failure, success) are declared native, so
 * their behaviour is defined outside the Java source.
 */
package com.eldero.android.product.softexpo.function.friend.mvp;

import com.ali.fixHelper;
import com.eldero.android.product.softexpo.function.login.mvp.SoftExpoUserEntity;

import java.util.List;

class FriendRequestCallback implements SoftExpoFriendConstract.RequestCallback {

    final SoftExpoFriendPresenter presenter;

    static {
        fixHelper.fixfunc(new int[]{12742, 12743, 12744, 12745, 12746});
    }

    FriendRequestCallback(SoftExpoFriendPresenter softExpoFriendPresenter) {

        // Set once here and final, so the callback stays tied to this presenter.
        presenter = softExpoFriendPresenter;
    }

    @Override
    public native void onDataNotAvailable();

    @Override
    public native void getFriendInfo(SoftExpoUserEntity.UserBean bean);

    @Override
    public native void getFriendlistSuccessed(List<SoftExpoFriendEntity.FriendsBean> friendList, String result);

    @Override
    public native void failed(String msg);

    @Override
    public native void successed();

}
