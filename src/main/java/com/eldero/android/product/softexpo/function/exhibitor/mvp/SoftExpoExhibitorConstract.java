/*
 * Declares the contracts of the exhibitor search and collection screen: View is what the screen
 * shows, Presenter is what it asks for, and RequestCallback is how SoftExpoExhibitorModel's
 * request callbacks report back. Every network callback in the model sends transport errors and
 * unusable or unsuccessful replies to failed. It sends a success to exactly one of the other five
 * methods.
 */
package com.eldero.android.product.softexpo.function.exhibitor.mvp;

import com.eldero.android.platform.base.BasePresenter;
import com.eldero.android.platform.base.BaseView;

import java.util.List;

public class SoftExpoExhibitorConstract {

    public interface View extends BaseView {

        void showDoSearchView();

        void showDoNotSearchView();

        void showHotSearch(List<SoftExpoSearchHotEntity> softExpoSearchHotEntities);

        void showSearchShake();

        void showData(List<SoftExpoExhibitorEntity.InfosBean> infosBeanList);

        void deleteSuccess();

        String getSearchKey();

        void colseSoftInput();

        void showDialog();

        void showToast(String msg);

        void showHotExhibitor(List<SoftExpoExhibitorEntity.InfosBean> infosBeanList, String zsIds);

        void showHistory(List<SoftExpoSearchHistoryEntity> list);

    }

    public interface Presenter extends BasePresenter<View> {

        void requestHotSearch();

        void getHotSearch();

        void doSearch(int page, boolean showDialog);

        void deleteAllHistory();

        void getHistorySearch();

        void getHotExhibitor(int pageindex);

        void requestHotExhibitor(int pageindex);

        void requestUserScZsIds(String userid);

        void insertHistory();

        void clickCancel();

        void requestUserSCInfo(String userid, String zsids);

        void getUserSCInfo(String userid);

        void deleteZS(String userid, String zsid);

        /**
         * One page (from "1") of the exhibitors whose name holds the view's search key.
         */
        void getStayExitorData(String page);

        void clearHistory();

        void insertHistory(String keyword);

        /**
         * The exhibitors the user has collected: their ids, then the list.
         */
        void searchMyList(String userid);

        /**
         * Removes the exhibitor from the collection of the user of the last searchMyList.
         */
        void deleteCollection(String id);
    }

    public interface RequestCallback {

        /**
         * Used both for collecting and for cancelling a collection, so it carries no detail of
         * which of the two succeeded.
         */
        void successed();

        /**
         * Gets the fixed network text on a transport error; otherwise it gets the reply's msg or a
         * per-request fallback text.
         */
        void failed(String result);

        void hotSearchSuccessed(List<SoftExpoSearchHotEntity> softExpoSearchHotEntities);

        /**
         * A comma-separated string of exhibitor ids, or "" when the reply has no zsids key.
         */
        void zsIdsSuccessed(String zsids);

        void hotExhibitorSeuccessed(List<SoftExpoExhibitorEntity.InfosBean> infosBeanList);

        /**
         * Reached from both the keyword search and the collected-exhibitor list; only beans from
         * the latter come with userid set.
         */
        void searchSuccessed(List<SoftExpoExhibitorEntity.InfosBean> infosBeanList);

    }

}
