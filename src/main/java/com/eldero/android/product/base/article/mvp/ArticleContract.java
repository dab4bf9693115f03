/*
 * Declares the article screen's MVP contract. The Presenter loads the article, a count by id and
 * type, the item's details by id, and whether it is collected, and it can collect or uncollect it.
 * The model answers through RequestDataCallback with the entity and the page built from it.
 */
package com.eldero.android.product.base.article.mvp;

import com.eldero.android.platform.base.BasePresenter;
import com.eldero.android.platform.base.BaseView;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;

/**
 * 正文页的契约（View、Presenter和数据回调）
 */
public class ArticleContract {

    public interface View extends BaseView {

        /** The item's details, when the page was opened by its id alone. */
        void setInfoDetail(InfoListEntity.InfoEntity entity);

        /** The article and the page made of it. */
        void showArticle(ArticleEntity entity, String htmlCache);

        void showNoDataView(String noDataTxt);

        /**
         * plnum arrives as a string and is shown as given.
         */
        void showCommentNum(String plnum);

        void showCollectBtn(boolean isCollect);
    }

    public interface Presenter extends BasePresenter<View> {

        void requestArticle(InfoListEntity.InfoEntity infoEntity);

        void requestNum(String infoid, String type, int pariseType);

        void requestInfoDetail(String objId);

        void queryIsCollection(String id);

        /**
         * Collecting takes the whole item, while cancleCollection needs only its id.
         */
        void collectInfo(InfoListEntity.InfoEntity infoEntity);

        void cancleCollection(String infoid);
    }

    /** What ArticleModel reports: the article and its page, or a failure. */
    public interface RequestDataCallback {

        void requestSuccessed(ArticleEntity entity, String html);

        void requestFailed(String msg);
    }
}
