/*
 * Declares the MVP contract for a single-info page: the presenter's requestArticle takes a
 * resource id, and the model answers through RequestDataCallback with the article and its built
 * html or a failure message, which the presenter turns into View calls.
 */
package com.eldero.android.product.base.singleinfo.mvp;

import com.eldero.android.platform.base.BasePresenter;
import com.eldero.android.platform.base.BaseView;
import com.eldero.android.product.base.article.mvp.ArticleEntity;

/**
 * 单页面的契约（View、Presenter和数据回调）
 */
public class SingleInfoContract {

    public interface View extends BaseView {

        /** The column's page and the html made of it. */
        void showArticle(ArticleEntity data, String html);

        void showNoDataView(String text);
    }

    public interface Presenter extends BasePresenter<View> {

        void requestArticle(String resourceId);
    }

    public interface RequestDataCallback {

        void requestSuccessed(ArticleEntity data, String html);

        /**
         * On failure, showNoDataView is the only View method that takes plain text.
         */
        void requestFailed(String message);
    }
}
