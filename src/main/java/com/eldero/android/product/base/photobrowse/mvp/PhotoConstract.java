/*
 * Contract for the photo browser. The Presenter loads a photo set, its counts and whether it is
 * collected, and it saves pictures to the gallery or for sharing. The View shows the pictures, the
 * collect button, the comment count and toasts. The callbacks return the photo set or a failure,
 * and the path of a saved picture or that saving failed.
 */
package com.eldero.android.product.base.photobrowse.mvp;

import com.eldero.android.platform.base.BasePresenter;
import com.eldero.android.platform.base.BaseView;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;

import java.util.ArrayList;

/**
 * 图片浏览页的契约（View、Presenter和数据回调）
 */
public class PhotoConstract {

    public interface View extends BaseView {

        /** The photo set and the addresses of its pictures. */
        void showPhoto(PhotoEntity mPhotoEntity, ArrayList<String> picsUrl);

        void showCollectBtn(boolean isCollection);

        void showCommentNum(String num);

        void toastDownMessage(String message);

        void toastNoData(String message);
    }

    public interface Presenter extends BasePresenter<View> {

        /** The photo set of item url (its id), of type. */
        void requestArticle(String url, String type);

        /**
         * fromType is an int, while requestArticle's type is a string.
         */
        void requestNum(String url, String id, int fromType);

        /** Saves the picture at url in the phone's pictures. */
        void downPic(String url);

        /** Keeps the picture at url in sharePicDir, for sharing. */
        void savaSharePic(String url, String sharePicDir);

        void queryIsCollection(String url);

        /**
         * Cancelling takes only the url, whereas collectInfo takes the whole entity.
         */
        void cancleCollection(String url);

        void collectInfo(InfoListEntity.InfoEntity infoEntity);
    }

    public interface RequestDataCallback {

        void requestFailed(String message);

        void requestSuccessed(PhotoEntity photoEntity);
    }

    /** Where a picture was saved, or that it was not. */
    public interface SavePicCallback {

        /**
         * Takes no reason; the caller learns only that the save failed.
         */
        void failed();

        void successed(String path);
    }
}
