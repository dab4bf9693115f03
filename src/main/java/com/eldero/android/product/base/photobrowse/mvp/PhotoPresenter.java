/*
 * Presenter of the photo browser. It sends photo-set, count and download requests through
 * PhotoModel and PariseModel, each with a callback (PhotoPresenter$1 to $3) that reads the view
 * back through the access$ methods. Favourites go through FavoriteModel synchronously, and the
 * collect button is updated at once. The callbacks check the inherited view for null, but the
 * favourite methods use it directly, so those need a view attached.
 */
package com.eldero.android.product.base.photobrowse.mvp;

import com.ali.fixHelper;
import com.eldero.android.platform.base.BasePresenterImp;
import com.eldero.android.platform.base.BaseView;
import android.os.Environment;
import com.eldero.android.product.base.favorite.mvp.FavoriteModel;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;
import com.eldero.android.product.base.praise.PariseModel;

public class PhotoPresenter extends BasePresenterImp<PhotoConstract.View> implements PhotoConstract.Presenter{

    private PhotoModel mPhotoModel = new PhotoModel();

    private FavoriteModel mFavoriteModel = new FavoriteModel();

    private PariseModel mPariseModel = new PariseModel();

    static {
        fixHelper.fixfunc(new int[]{1442, 1443, 1444, 1445, 1446, 1447, 1448});
    }

    /**
     * access$000 to access$400 each return the current view, so a callback sees the view as it is
     * when the reply arrives, not when the request was sent.
     */
    static BaseView access$000(PhotoPresenter presenter) {
        return presenter.view;
    }

    static BaseView access$100(PhotoPresenter presenter) {
        return presenter.view;
    }

    static BaseView access$200(PhotoPresenter presenter) {
        return presenter.view;
    }

    static BaseView access$300(PhotoPresenter presenter) {
        return presenter.view;
    }

    static BaseView access$400(PhotoPresenter presenter) {
        return presenter.view;
    }

    @Override
    public void requestArticle(String url, String type) {
        mPhotoModel.requestPic(url, type, new PhotoPresenter$1(this));
    }

    @Override
    public void requestNum(String url, String id, int fromType) {
        mPariseModel.requestNums(url, id, fromType, new PhotoPresenter$2(this));
    }

    /**
     * Into the phone's pictures, under the picture's own name.
     */
    @Override
    public void downPic(String url) {
        // Everything after the last '/' becomes the name, so ".../p/a.jpg" gives "a.jpg". A url
        // with no '/' gives the whole url, since lastIndexOf returns -1, and any query string
        // stays in the name.
        String name = url.substring(url.lastIndexOf('/') + 1);
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + name;
        mPhotoModel.saveSharePic(url, path, new PhotoPresenter$3(this));
    }

    @Override
    public native void savaSharePic(String url, String sharePicDir);

    @Override
    public void queryIsCollection(String url) {
        view.showCollectBtn(mFavoriteModel.isCollection(url));
    }

    @Override
    public void cancleCollection(String url) {
        mFavoriteModel.deleteCollection(url);
        view.showCollectBtn(false);
    }

    @Override
    public void collectInfo(InfoListEntity.InfoEntity infoEntity) {
        mFavoriteModel.insertCollection(infoEntity);
        view.showCollectBtn(true);
    }
}
