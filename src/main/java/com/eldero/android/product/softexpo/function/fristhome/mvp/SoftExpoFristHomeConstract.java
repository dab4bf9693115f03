/*
 * Holds the contract between the first home screen's MVP parts. View lists what the presenter can
 * push to the screen, and Presenter lists the requests the screen can make. RequestCallback is how
 * SoftExpoFristHomeModel reports back; the presenter implements it itself. In the presenter,
 * getCenterColInfo and getHotSearch show stored data first and then call the server.
 */
package com.eldero.android.product.softexpo.function.fristhome.mvp;

import com.eldero.android.platform.base.BasePresenter;
import com.eldero.android.platform.base.BaseView;
import com.eldero.android.product.base.column.mvp.ColumnEntity;
import com.eldero.android.product.base.indexFrame.mvp.IndexFrameEntity;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;
import com.eldero.android.product.softexpo.function.exhibitor.mvp.SoftExpoSearchHotEntity;
import com.eldero.android.product.softexpo.function.login.mvp.SoftExpoUserEntity;

import java.util.List;

public class SoftExpoFristHomeConstract {

    public interface View extends BaseView{
        void showChannels(List<IndexFrameEntity.ChannelsBean> list);
        void showColumns(List<ColumnEntity.ResourceEntity> list,boolean isAdd);
        void showBanner(List<InfoListEntity.InfoEntity> list);
        void showToast(String msg);
        /**
         * The presenter passes the id of the UserBean given to addFriend, not the id of the user
         * being added.
         */
        void showAddFriendSuccess(String userId);
        void showCenterView(List<ColumnEntity.ResourceEntity> list);
        /**
         * Receives the user found by Presenter.getFriendInfo, so the screen can offer to add them.
         */
        void getFriendInfo(SoftExpoUserEntity.UserBean userBean);
        void showHotSearch(List<SoftExpoSearchHotEntity> list);
    }

    public interface Presenter extends BasePresenter<View>{

        // 获取频道
        void requestChannelsList();

        void getChannelsList();

        void getColInfo(String colCode);

        void requestColUrl(String colCode);

        void getBanner(String columnCode,int size);
        void requestBanner(String columnCode,int size);

        void addFriend(String kdNo,SoftExpoUserEntity.UserBean friend);

        /**
         * Can end in showCenterView twice: once with the stored children and once with the
         * server's.
         */
        void getCenterColInfo(String colCode) ;
        void getFriendInfo(String kdNo);

        void getHotSearch();
        void requestHotSearch();
    }

    public interface RequestCallback{
        void channelsSuccessed(List<IndexFrameEntity.ChannelsBean> list);
        void getColumnSuccessed(List<ColumnEntity.ResourceEntity> list);
        /**
         * Called with the server's children, and only when they differ from the stored ones.
         */
        void requestColumnSuccessed(List<ColumnEntity.ResourceEntity> list);

        /**
         * Called with the children read from the local database.
         */
        void getCenterColumnSuccessed(List<ColumnEntity.ResourceEntity> list);
        void failed(String msg);
        /**
         * Called when no children are stored, or the server returned none.
         */
        void onDataNotAvailable();

    }
}
