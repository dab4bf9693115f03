package com.eldero.android.product.softexpo.function.friend.mvp;

import com.ali.fixHelper;
import com.eldero.android.product.application.MyApplication;
import com.eldero.android.product.config.BaseConfig;
import com.eldero.android.product.softexpo.function.login.mvp.SoftExpoUserEntity;

import org.xutils.DbManager;
import org.xutils.http.RequestParams;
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

    /** The user with that phone (or card code): getFriendInfo, or failed. */
    public void getFriendUserInfo(String moblie, SoftExpoFriendConstract.RequestCallback callback) {
        RequestParams params = new RequestParams(BaseConfig.USER_INFO_MSG);
        params.addBodyParameter("mobile", moblie);
        x.http().post(params, new FriendInfoCallback(this, moblie, callback));
    }

    /** Adds the user with that phone (or card code) to bean's friends: successed, or failed. */
    public void addFriend(String moblie, SoftExpoUserEntity.UserBean bean, SoftExpoFriendConstract.RequestCallback callback) {
        RequestParams params = new RequestParams(BaseConfig.ADD_FRIEND);
        params.addBodyParameter("myuserid", bean.getId());
        params.addBodyParameter("friendphone", moblie);
        x.http().post(params, new AddFriendCallback(this, callback));
    }

    public native void requestFriendsList(String moblie, int id, SoftExpoFriendConstract.RequestCallback callback);

    public native void removeFriend(String auserId, String fuserId, SoftExpoFriendConstract.RequestCallback callback);
}
