/*
 * Declares the MVP contract for columns. The Presenter reads columns from the local table or the
 * server and saves their order and visibility. The View gets lists of shown or hidden columns, or
 * an empty state. GetDataCallback brings the table's rows back to the presenter, and
 * RequestDataCallback brings the server's answer back.
 */
package com.eldero.android.product.base.column.mvp;

import com.eldero.android.platform.base.BasePresenter;
import com.eldero.android.platform.base.BaseView;

import java.util.List;

/**
 * 功能：栏目的契约（View、Presenter和数据回调）
 */
public class ColumnContract {

    /**
     * Every list here is of ColumnEntity.ResourceEntity, the same column type that
     * ColumnInfoListConstract and LightContract hand around.
     */
    public interface View extends BaseView {

        /** The columns shown (a channel's tabs, the "mine" grid, a column's children). */
        void showColumnList(List<ColumnEntity.ResourceEntity> list);

        /** The columns not shown (the manager's "more" grid). */
        void noShowColumnList(List<ColumnEntity.ResourceEntity> list);

        /**
         * The empty state, used in place of a list.
         */
        void showNodataView();
    }

    /**
     * The get...list methods take the View to report to as a parameter, besides the one held
     * through BasePresenter.
     */
    public interface Presenter extends BasePresenter<View> {

        /**
         * Takes the whole column list together with the id of the column it belongs to.
         */
        void updateOrderId(List<ColumnEntity.ResourceEntity> columnList, String rescid);

        void updateIsShow(ColumnEntity.ResourceEntity entity, String isShow);

        void requestColUrl(String rescid);

        /**
         * requestCardColUrl takes the same arguments as this method plus instername.
         */
        void requestAllcolUrl(String rescid, String oldflag);

        void requestCardColUrl(String rescid, String oldflag, String instername);

        void getFatherColInfo(String resourceid);

        void getColInfo(String oldflag);

        void getAllcolInfo(String rescid, String oldflag);

        /** The shown columns of a channel, as tabs. */
        void getSlideColumnlist(View view, String channelid);

        /** The shown columns of a channel, for the manager's "mine" grid. */
        void getRemenColumnlist(View view, String channelid);

        /** The columns of a channel not shown, for the manager's "more" grid. */
        void getOthersColumnlist(View view, String channelid);

        /** The children of a column. */
        void getMultiColumnlist(View view, String cateId);

        /** The columns of a channel, as a list. */
        void getAboutColumnlist(View view, String channelid);
    }

    /** Columns read from the local table. */
    public interface GetDataCallback {

        /**
         * Receives the columns that were read.
         */
        void onDataLoaded(List<ColumnEntity.ResourceEntity> columnList);

        /**
         * The alternative to onDataLoaded when nothing can be read.
         */
        void onDataNotAvailable();
    }

    /** Columns requested from the server. */
    public interface RequestDataCallback {

        void requestSuccessed(List<ColumnEntity.ResourceEntity> columnList);

        void requestFailed(String msg);
    }
}
