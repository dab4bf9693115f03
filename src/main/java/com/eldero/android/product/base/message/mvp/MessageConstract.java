/*
 * Contract for messages. The Presenter reads the messages stored on the phone, or the server's
 * first or next page. The View shows a refreshed list, more items, or an error for either.
 * GetDataCallback carries the table's rows back to the presenter, and RequestDataCallback carries
 * the server's messages or a failure.
 */
package com.eldero.android.product.base.message.mvp;

import com.eldero.android.platform.base.BasePresenter;
import com.eldero.android.platform.base.BaseView;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;

import java.util.List;

/**
 * 消息的 MVP 约定
 */
public class MessageConstract {

    public interface View extends BaseView {

        void showRefreshList(List<InfoListEntity.InfoEntity> list);

        void showMoreInfoList(List<InfoListEntity.InfoEntity> list);

        void showRefreshError();

        void showMoreError();
    }

    public interface Presenter extends BasePresenter<View> {

        /** The messages kept on the phone. */
        void queryInfoList();

        /** The first page from the server. */
        void requestRefresh();

        /** The next page from the server. */
        void requestMore(String classId);
    }

    /** What the phone's table gives. */
    public interface GetDataCallback {

        void onDataLoaded(List<InfoListEntity.InfoEntity> results);

        void onDataNotAvailable();
    }

    /** What the server gives. */
    public interface RequestDataCallback {

        void requestSuccessed(List<InfoListEntity.InfoEntity> infoEntities);

        void requestFailed(String msg);
    }
}
