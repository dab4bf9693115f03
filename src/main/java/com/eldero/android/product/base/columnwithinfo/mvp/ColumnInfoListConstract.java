/*
 * Contract for a screen that shows a column's banner and, for each child column, a head row
 * followed by its first items. The Presenter reads the stored column or asks the server. It then
 * fills the View with the banner, the children and the rows, hides the banner, or reports that a
 * refresh failed.
 */
package com.eldero.android.product.base.columnwithinfo.mvp;

import com.eldero.android.platform.base.BasePresenter;
import com.eldero.android.platform.base.BaseView;
import com.eldero.android.product.base.column.mvp.ColumnEntity;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;

import java.util.List;

/**
 * 功能：栏目加信息列表的契约：一个栏目的横幅，和它的子栏目各自的前几条信息
 */
public class ColumnInfoListConstract {

    public interface View extends BaseView {

        /** The children of the column, for their "more" rows. */
        void setColumnList(List<ColumnEntity.ResourceEntity> list);

        /**
         * Banner items share InfoListEntity.InfoEntity with the rows below them.
         */
        void showBannerList(List<InfoListEntity.InfoEntity> list);

        void hideBannerView();

        /** The rows: each child column's head row, then its first items. */
        void showRefreshList(List<InfoListEntity.InfoEntity> list);

        void showRefreshError();
    }

    public interface Presenter extends BasePresenter<View> {

        /** What is stored of the column. */
        void queryLocal(String columnname);

        /** The column from the server. */
        void requestRefresh(String columnname);
    }
}
