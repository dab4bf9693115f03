package com.eldero.android.product.base.singleinfo.mvp;

import com.eldero.android.platform.base.BasePresenter;
import com.eldero.android.platform.base.BaseView;
import com.eldero.android.product.base.article.mvp.ArticleEntity;

/**
 * 单信息页的契约
 */
public class SingleInfoContract {

    public interface View extends BaseView {

        void showArticle(ArticleEntity data, String type);

        void showNoDataView(String url);
    }

    public interface Presenter extends BasePresenter<View> {
    }
}
