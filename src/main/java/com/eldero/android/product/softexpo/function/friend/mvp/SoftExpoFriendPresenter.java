package com.eldero.android.product.softexpo.function.friend.mvp;

import com.ali.fixHelper;
import com.eldero.android.platform.base.BasePresenterImp;
import com.eldero.android.product.softexpo.function.login.mvp.SoftExpoUserEntity;

import java.util.List;

/**
 * Acts both as the screen's presenter and as the RequestCallback the model reports to.
 */
public class SoftExpoFriendPresenter extends BasePresenterImp<SoftExpoFriendConstract.View> implements SoftExpoFriendConstract.Presenter, SoftExpoFriendConstract.RequestCallback {

    // 朋友数据操作类
    private SoftExpoFriendModel friendModel;

    static {
        // Eight ids go with the eight native methods declared in this class.
        fixHelper.fixfunc(new int[]{8958, 8959, 8960, 8961, 8962, 8963, 8964, 8965});
    }

    /**
     * Each presenter owns its own model instance.
     */
    public SoftExpoFriendPresenter() {
        friendModel = new SoftExpoFriendModel();
    }

    @Override
    public native void getFriendsList(String moblie);

    @Override
    public native void requestFriendsList(String moblie, int id);

    @Override
    public native void removeFriend(String aUserId, String fUserId);

    @Override
    public native void onDataNotAvailable();

    @Override
    public native void getFriendInfo(SoftExpoUserEntity.UserBean bean);

    @Override
    public native void getFriendlistSuccessed(List<SoftExpoFriendEntity.FriendsBean> friendList, String currentuserId);

    @Override
    public native void failed(String msg);

    @Override
    public native void successed();

}
