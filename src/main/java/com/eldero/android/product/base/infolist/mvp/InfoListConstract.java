/*
 * Contract for an info list with an optional banner. The Presenter fetches first and next pages in
 * two ways, by url or by column id, and can also read a stored list. The View shows a refreshed
 * list, appended items, banner items, an error for a refresh or for a next page, and a prompt
 * about new items. RequestDataCallback brings back a list, a failure, a count of new items, or one
 * item's detail.
 */
package com.eldero.android.product.base.infolist.mvp;

import com.eldero.android.platform.base.BasePresenter;
import com.eldero.android.platform.base.BaseView;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity.InfoEntity;

import java.util.List;

/**
 * 资讯列表的契约（View、Presenter和数据回调）
 */
public class InfoListConstract {

    public interface View extends BaseView {

        void showRefreshList(List<InfoEntity> list);

        void showMoreInfoList(List<InfoEntity> list);

        void showBannerList(List<InfoEntity> list);

        void showRefreshError();

        void showMoreError();

        /** The new-items prompt at the top of the list. */
        void showTopMessage(String text);
    }

    public interface Presenter extends BasePresenter<View> {

        void requestRefresh(String url, int operate, boolean isBanner);

        void queryInfoList(String resId, int i, boolean isBanner);

        /**
         * Unlike requestRefresh, this needs userid, resourceid, time, type and pageSize besides
         * the url.
         */
        void requestMore(String url, String userid, String resourceid, String time, int type, int pageSize);

        /** The list's first page (pageSize rows) of column resId. */
        void refreshInfoList(String resId, int pageSize, String commonType);

        /** The list's next page. */
        void loadMoreInfoList(String resId, String commonType);

        /** The banner list's first page. */
        void getRefreshInfo(String resId);

        /** The banner list's next page. */
        void getMoreInfo(String resId);
    }

    /** What InfoListModel reports: a list, a failure, a new-items count or one item's detail. */
    public interface RequestDataCallback {

        void requestSuccessed(List<InfoEntity> infolist);

        void requestFailed(String result);

        /**
         * The count arrives as a string.
         */
        void getNewsNum(String number);

        /**
         * Carries a single item rather than a list.
         */
        void requestDetailSuccess(InfoEntity infolist);
    }
}
