/*
 * Connects the friend view to SoftExpoFriendModel. Each Presenter call goes to the model with the
 * presenter itself as the RequestCallback, and each reply is passed on to the attached view. Every
 * reply checks the view for null first, so a reply that arrives while no view is attached is
 * dropped.
 */
package com.eldero.android.product.softexpo.function.friend.mvp;

import com.ali.fixHelper;
import com.eldero.android.platform.base.BasePresenterImp;
import com.eldero.android.product.softexpo.function.login.mvp.SoftExpoUserEntity;

import java.util.ArrayList;
import java.util.List;

public class SoftExpoFriendPresenter extends BasePresenterImp<SoftExpoFriendConstract.View> implements SoftExpoFriendConstract.Presenter, SoftExpoFriendConstract.RequestCallback {

    // 朋友数据操作类
    private SoftExpoFriendModel friendModel;

    static {
        fixHelper.fixfunc(new int[]{8958, 8959, 8960, 8961, 8962, 8963, 8964, 8965});
    }

    public SoftExpoFriendPresenter() {
        // One model serves the presenter for its whole life. Its methods start xUtils requests and
        // return at once, and the replies come back later through the RequestCallback methods
        // below.
        friendModel = new SoftExpoFriendModel();
    }

    @Override
    public void getFriendsList(String moblie) {
        // Page 1 is fixed inside the model's getFriendsList.
        friendModel.getFriendsList(moblie, this);
    }

    @Override
    public void requestFriendsList(String moblie, int id) {
        friendModel.requestFriendsList(moblie, id, this);
    }

    @Override
    public void removeFriend(String aUserId, String fUserId) {
        friendModel.removeFriend(aUserId, fUserId, this);
    }

    @Override
    public void onDataNotAvailable() {
        // no friends (on this page): an empty page
        if (view != null) {
            // An empty list with an empty user id, rather than no call at all, so the view is told
            // that there are no friends.
            view.showFriendList(new ArrayList<SoftExpoFriendEntity.FriendsBean>(), "");
        }
    }

    @Override
    public native void getFriendInfo(SoftExpoUserEntity.UserBean bean);

    @Override
    public void getFriendlistSuccessed(List<SoftExpoFriendEntity.FriendsBean> friendList, String currentuserId) {
        if (view != null) {
            view.showFriendList(friendList, currentuserId);
        }
    }

    @Override
    public void failed(String msg) {
        if (view != null) {
            // Every failure, whether it carries the server's message or the fixed network text,
            // reaches the user only as a toast.
            view.showToast(msg);
        }
    }

    @Override
    public void successed() {
        // the friend is removed
        if (view != null) {
            view.deleteSuccess();
        }
    }

}
