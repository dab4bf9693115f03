/*
 * Contract for channels. getChannelsList reads the stored channels and requestChannelsList asks
 * the server for them. Both results reach showChannelsList, and isUpdate tells which one arrived.
 * GetDataCallback carries the table's rows back to the presenter, and RequestDataCallback carries
 * the server's channels or a failure message.
 */
package com.eldero.android.product.base.indexFrame.mvp;

import com.eldero.android.platform.base.BasePresenter;
import com.eldero.android.platform.base.BaseView;

import java.util.List;

/**
 * 功能：频道的契约（View、Presenter和数据回调）
 */
public class IndexFrameContract {

    public interface View extends BaseView {

        /**
         * @param isUpdate false: the channels of the local table; true: the server's, just stored
         */
        void showChannelsList(List<IndexFrameEntity.ChannelsBean> list, boolean isUpdate);

        void showToast(String toast);
    }

    public interface Presenter extends BasePresenter<View> {

        /**
         * Reads the local table, so nothing here waits on the network.
         */
        void getChannelsList();

        void requestChannelsList();
    }

    /** Channels read from the local table. */
    public interface GetDataCallback {

        void onDataLoaded(List<IndexFrameEntity.ChannelsBean> channels);

        void onDataNotAvailable();
    }

    /** Channels requested from the server. */
    public interface RequestDataCallback {

        void requestNewData(List<IndexFrameEntity.ChannelsBean> channels);

        void requestFailed(String message);
    }
}
