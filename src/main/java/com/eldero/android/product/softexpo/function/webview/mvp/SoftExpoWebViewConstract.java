/*
 * Declares the contract between the web-view screen's presenter and its view. The presenter asks
 * for an article, records a share, collects an item and adds a friend. The model reports back
 * through RequestCallback: requestSuccessed carries an article, successed a finished action, and
 * failed a message to show.
 */
package com.eldero.android.product.softexpo.function.webview.mvp;

import com.eldero.android.platform.base.BasePresenter;
import com.eldero.android.platform.base.BaseView;
import com.eldero.android.product.base.article.mvp.ArticleEntity;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;
import com.eldero.android.product.softexpo.function.login.mvp.SoftExpoUserEntity;

public class SoftExpoWebViewConstract {

    public interface Presenter extends BasePresenter<View> {
        void requestArticle(InfoListEntity.InfoEntity infoEntity);

        void shareTJ(String conferenceid, String userid, String infoid, String lx);

        void info_sc(String userid, String conferenceid, String infoid, String type, String cateid);

        void addFriend(String friendphone, SoftExpoUserEntity.UserBean userBean);
    }

    public interface RequestCallback {
        void failed(String str);

        void requestSuccessed(ArticleEntity articleEntity, String str);

        void successed();
    }

    public interface View extends BaseView {
        void showArticle(ArticleEntity articleEntity, String str);

        void showToast(String str);
    }

}
