/*
 * Presenter for the article page. Each network action (article, counts, item detail) gives its
 * model a fresh callback object, ArticlePresenter$1 to $3, which reads the presenter's view
 * through the access$ methods when the reply comes. Favorite actions call FavoriteModel and then
 * set the collect button right away.
 */
package com.eldero.android.product.base.article.mvp;

import com.ali.fixHelper;
import com.eldero.android.platform.base.BasePresenterImp;
import com.eldero.android.platform.base.BaseView;
import com.eldero.android.product.base.favorite.mvp.FavoriteModel;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;
import com.eldero.android.product.base.infolist.mvp.InfoListModel;
import com.eldero.android.product.base.praise.PariseModel;
import com.eldero.android.product.config.BaseConfig;

public class ArticlePresenter extends BasePresenterImp<ArticleContract.View> implements ArticleContract.Presenter {

    private ArticleModel mArticleModel = new ArticleModel();
    private FavoriteModel mFavoriteModel = new FavoriteModel();
    private PariseModel mPariseModel = new PariseModel();
    private InfoListModel mInfoListModel = new InfoListModel();

    static {
        fixHelper.fixfunc(new int[]{2008, 2009, 2010, 2011, 2012, 2013});
    }

    /**
     * Each accessor returns the view field at call time, so a callback sees the view attached
     * then, not the one present when the request started.
     */
    static BaseView access$000(ArticlePresenter presenter) {
        return presenter.view;
    }

    static BaseView access$100(ArticlePresenter presenter) {
        return presenter.view;
    }

    static BaseView access$200(ArticlePresenter presenter) {
        return presenter.view;
    }

    static BaseView access$300(ArticlePresenter presenter) {
        return presenter.view;
    }

    static BaseView access$400(ArticlePresenter presenter) {
        return presenter.view;
    }

    @Override
    public void requestArticle(InfoListEntity.InfoEntity infoEntity) {
        // A new callback is made per call, so two quick requests both report, in whatever order
        // their replies arrive.
        mArticleModel.requestArticle(infoEntity, new ArticlePresenter$1(this));
    }

    @Override
    public void requestNum(String infoid, String type, int pariseType) {
        mPariseModel.requestNums(new BaseConfig().praiseNum, infoid, pariseType, new ArticlePresenter$2(this));
    }

    @Override
    public void requestInfoDetail(String objId) {
        mInfoListModel.requestInfoDetail(new BaseConfig().infodetail, objId, new ArticlePresenter$3(this));
    }
                        
    @Override
    public void queryIsCollection(String id) {
        // These three methods use view with no null check, so they may only be called while a view
        // is attached.
        view.showCollectBtn(mFavoriteModel.isCollection(id));
    }
    
    @Override
    public void collectInfo(InfoListEntity.InfoEntity infoEntity) {
        mFavoriteModel.insertCollection(infoEntity);
        // The button shows the action just taken rather than the result of a fresh isCollection
        // query.
        view.showCollectBtn(true);
    }

    @Override
    public void cancleCollection(String infoid) {
        mFavoriteModel.deleteCollection(infoid);
        view.showCollectBtn(false);
    }
}
