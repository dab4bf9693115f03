/*
 * Groups the three interfaces of the friend feature: the Presenter a view calls, the View the
 * presenter updates, and the RequestCallback through which the model's replies come back to the
 * presenter.
 */
package com.eldero.android.product.softexpo.function.friend.mvp;

import com.eldero.android.platform.base.BasePresenter;
import com.eldero.android.platform.base.BaseView;
import com.eldero.android.product.softexpo.function.login.mvp.SoftExpoUserEntity;

import java.util.List;

public class SoftExpoFriendConstract {

    public interface Presenter extends BasePresenter<View> {

        /**
         * Fetches the first page; it is the same as requestFriendsList with page 1.
         */
        void getFriendsList(String moblie);

        /**
         * id is the page number, counted from 1.
         */
        void requestFriendsList(String moblie, int id);

        void removeFriend(String aUserId, String fUserId);

    }

    public interface View extends BaseView {

        void showToast(String str);

        /**
         * currentuserId is empty when the presenter shows an empty page.
         */
        void showFriendList(List<SoftExpoFriendEntity.FriendsBean> friendList, String currentuserId);

        void deleteSuccess();

    }

    public interface RequestCallback{

        //当获取数据不可用时
        void onDataNotAvailable();

        void getFriendInfo(SoftExpoUserEntity.UserBean bean);

        void getFriendlistSuccessed(List<SoftExpoFriendEntity.FriendsBean> friendList, String currentuserId);

        void failed(String msg);

        void successed();

    }

}
