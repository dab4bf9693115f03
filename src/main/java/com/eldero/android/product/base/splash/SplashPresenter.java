/*
 * Links the splash screen to SplashModel. The saved picture is looked up at once and shown if
 * present, the server request reports back through SplashPresenter$1, and saving a copy reports
 * success or failure to the view. cancleRequest stops the model's pending request.
 */
package com.eldero.android.product.base.splash;

import com.ali.fixHelper;
import com.eldero.android.platform.base.BasePresenterImp;
import com.eldero.android.platform.base.BaseView;

class SplashPresenter extends BasePresenterImp<SplashConstract.View> implements SplashConstract.Preserent {
    /**
     * The model is built with the presenter, so the cache path is fixed from that moment.
     */
    private SplashModel mSplashModel = new SplashModel();

    static {
        fixHelper.fixfunc(new int[]{1773, 1774, 1775, 1776});
    }

    static BaseView access$000(SplashPresenter presenter) {
        return presenter.view;
    }

    static BaseView access$100(SplashPresenter presenter) {
        return presenter.view;
    }

    SplashPresenter(){

    }
    @Override
    public void requestSplash() {
        mSplashModel.requestSplash(new SplashPresenter$1(this));
    }

    @Override
    public void getLocalPic() {
        String path = mSplashModel.getLocalPic();
        // "" means no saved picture, so the background is left as it is.
        if (!"".equals(path) && view != null) {
            view.showLocalPic(path);
        }
    }

    /**
     * Saves a copy of the shown picture among the device's pictures.
     */
    @Override
    public void downloadPic() {
        // With no view attached nothing is copied, since there is no one to report to.
        if (view == null) {
            return;
        }
        if (mSplashModel.copySplashImg()) {
            view.downloadSuccess();
        } else {
            view.downloadFailed();
        }
    }

    @Override
    public void cancleRequest() {
        mSplashModel.cancelRequest();
    }
}
