/*
 * Contract for favourites. The Presenter lists, adds or removes stored items. The View shows the
 * list, an empty state, the list as the table now holds it, or a message. GetDataCallback brings
 * the table's rows back to the presenter.
 */
package com.eldero.android.product.base.favorite.mvp;

import com.eldero.android.platform.base.BasePresenter;
import com.eldero.android.platform.base.BaseView;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;

import java.util.List;

/**
 * 收藏的契约（View、Presenter和数据回调）
 */
public class FavoriteConstract {

    public interface View extends BaseView {

        void showList(List<InfoListEntity.InfoEntity> infoList);

        void showEmptyView();

        /** The favourites as the table now holds them. */
        void refreshData(List<InfoListEntity.InfoEntity> infoList);

        void showMsg(String msg);
    }

    public interface Presenter extends BasePresenter<View> {

        void queryList();

        /** Collects the item, or drops it when it is collected already. */
        void collectInfo(InfoListEntity.InfoEntity entity);

        /**
         * Removal takes only the item's id, whereas collectInfo takes the whole entity.
         */
        void cancleCollection(String id);
    }

    public interface GetDataCallback {

        void onDataLoaded(List<InfoListEntity.InfoEntity> infos);

        void onDataNotAvailable();
    }
}
