package com.eldero.android.product.base.message.mvp;

import com.eldero.android.platform.base.BasePresenter;
import com.eldero.android.platform.base.BaseView;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;

import java.util.List;

/**
 * 消息的 MVP 约定（这里只有 MessageActivity 实现的 View 方法）
 */
public class MessageConstract {

    public interface View extends BaseView {

        void showRefreshList(List<InfoListEntity.InfoEntity> list);

        void showMoreInfoList(List<InfoListEntity.InfoEntity> list);

        void showRefreshError();

        void showMoreError();
    }

    public interface Presenter extends BasePresenter<View> {
    }
}
