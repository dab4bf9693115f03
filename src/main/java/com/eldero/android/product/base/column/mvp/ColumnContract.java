package com.eldero.android.product.base.column.mvp;

import com.eldero.android.platform.base.BasePresenter;
import com.eldero.android.platform.base.BaseView;

import java.util.List;

/**
 * 功能：栏目的契约（View、Presenter和数据回调）
 */
public class ColumnContract {

    public interface View extends BaseView {

        /** The columns shown (isShow "1"). */
        void showColumnList(List<ColumnEntity.ResourceEntity> list);

        /** The columns hidden. */
        void noShowColumnList(List<ColumnEntity.ResourceEntity> list);

        /** The server gave no children: none, or no answer. */
        void showNodataView();
    }

    public interface Presenter extends BasePresenter<View> {

        void updateOrderId(List<ColumnEntity.ResourceEntity> columnList, String rescid);

        void updateIsShow(ColumnEntity.ResourceEntity entity, String isShow);

        void requestColUrl(String rescid);

        void requestAllcolUrl(String rescid, String oldflag);

        void requestCardColUrl(String rescid, String oldflag, String instername);

        void getFatherColInfo(String resourceid);

        void getColInfo(String oldflag);

        void getAllcolInfo(String rescid, String oldflag);

        /** The children of column rescid as tabs: the stored ones, then the server's. */
        void getSlideColumnlist(View view, String rescid);

        /** The children of column rescid as a list: the stored ones, then the server's. */
        void getMultiColumnlist(View view, String rescid);
    }

    /** Columns read from the local table. */
    public interface GetDataCallback {

        void onDataLoaded(List<ColumnEntity.ResourceEntity> columnList);

        void onDataNotAvailable();
    }

    /** Columns requested from the server. */
    public interface RequestDataCallback {

        void requestSuccessed(List<ColumnEntity.ResourceEntity> columnList);

        void requestFailed(String msg);
    }
}
