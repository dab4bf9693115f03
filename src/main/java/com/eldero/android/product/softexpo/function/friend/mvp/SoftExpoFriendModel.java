package com.eldero.android.product.softexpo.function.friend.mvp;

import com.ali.fixHelper;
import com.eldero.android.product.application.MyApplication;
import com.eldero.android.product.softexpo.function.login.mvp.SoftExpoUserEntity;

import org.xutils.DbManager;
import org.xutils.x;

public class SoftExpoFriendModel {

    private DbManager mDbManager = x.getDb(MyApplication.daoConfig);

    // Registers the hot-fixed implementations of the native methods below
    static {
        // Runs once when the class loads, before any native method here can be called.
        fixHelper.fixfunc(new int[]{1995, 1996, 1997, 1998, 1999});
    }

    public SoftExpoFriendModel() {
    }

    /**
     * Every operation is native and reports only through the callback passed in, never by return
     * value.
     */
    public native void getFriendsList(String moblie, SoftExpoFriendConstract.RequestCallback callback);

    public native void getFriendUserInfo(String moblie, SoftExpoFriendConstract.RequestCallback callback);

    public native void addFriend(String moblie, SoftExpoUserEntity.UserBean bean, SoftExpoFriendConstract.RequestCallback callback);

    public native void requestFriendsList(String moblie, int id, SoftExpoFriendConstract.RequestCallback callback);

    public native void removeFriend(String auserId, String fuserId, SoftExpoFriendConstract.RequestCallback callback);
}
