package com.eldero.android.product.softexpo.function.friend.mvp;

import com.ali.fixHelper;
import com.eldero.android.product.application.MyApplication;
import com.eldero.android.product.config.BaseRequestUrl;
import com.eldero.android.product.softexpo.function.login.mvp.SoftExpoUserEntity;
import com.eldero.android.product.softexpo.util.SoftExpoUtil;
import com.google.gson.Gson;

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
     * Every operation reports only through the callback passed in, never by return value.
     */
    public void getFriendsList(String moblie, SoftExpoFriendConstract.RequestCallback callback) {
        // the first page
        requestFriendsList(moblie, 1, callback);
    }

    public void getFriendUserInfo(String moblie, SoftExpoFriendConstract.RequestCallback callback) {
        // moblie: the mobile or the code (the scanned card) of the user asked about
        RequestParams params = new RequestParams(BaseRequestUrl.getInstance().getUserInfoUrl(moblie));
        x.http().get(params, new FriendInfoCallback(this, moblie, callback));
    }

    public void addFriend(String moblie, SoftExpoUserEntity.UserBean bean, SoftExpoFriendConstract.RequestCallback callback) {
        // bean: the user who adds; moblie: the mobile or code of the friend, whose details the
        // server has
        RequestParams params = new RequestParams(BaseRequestUrl.getInstance().getAddFriendUrl(bean.getId(), "", "",
                moblie, "", "", "", "", bean.getPhone()));
        x.http().get(params, new AddFriendCallback(this, callback));
    }

    public void requestFriendsList(String moblie, int id, SoftExpoFriendConstract.RequestCallback callback) {
        // id: the page, from 1
        RequestParams params = new RequestParams(BaseRequestUrl.getInstance().getFiendsUrl(moblie, id));
        x.http().get(params, new FriendsListCallback(this, callback));
    }

    public void removeFriend(String auserId, String fuserId, SoftExpoFriendConstract.RequestCallback callback) {
        RequestParams params = new RequestParams(BaseRequestUrl.getInstance().getRemoveFriendUrl(auserId, fuserId));
        x.http().get(params, new RemoveFriendCallback(this, callback));
    }

    /**
     * The reply to adding or removing a friend: flag "1" is done; else the server's reason, or
     * 网络不给力 when it gives none.
     */
    static void answerDone(String result, SoftExpoFriendConstract.RequestCallback callback) {
        SoftExpoFriendEntity entity = new Gson().fromJson(SoftExpoUtil.filterData(result), SoftExpoFriendEntity.class);
        if (entity != null && "1".equals(entity.getFlag())) {
            callback.successed();
        } else {
            callback.failed(entity == null || entity.getMessage() == null ? "网络不给力" : entity.getMessage());
        }
    }
}
