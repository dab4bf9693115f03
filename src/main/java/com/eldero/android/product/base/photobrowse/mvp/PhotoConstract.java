package com.eldero.android.product.base.photobrowse.mvp;

import com.eldero.android.platform.base.BasePresenter;
import com.eldero.android.platform.base.BaseView;

import java.util.ArrayList;

/**
 * 图片浏览的契约
 */
public class PhotoConstract {

    public interface View extends BaseView {

        void showPhoto(PhotoEntity mPhotoEntity, ArrayList<String> picsUrl);

        void showCollectBtn(boolean isCollection);

        void showCommentNum(String num);

        void toastDownMessage(String message);

        void toastNoData(String message);
    }

    public interface Presenter extends BasePresenter<View> {
    }
}
