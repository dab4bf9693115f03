/*
 * Defines the splash screen's MVP contract. The presenter requests splash data, loads a local
 * picture or downloads a new one, and can cancel the request. The model answers through
 * RequestCallback with the entity, a downloaded file path or a failure. The View shows the result.
 */
package com.eldero.android.product.base.splash;

import com.eldero.android.platform.base.BasePresenter;
import com.eldero.android.platform.base.BaseView;

/**
 * 启动页：view、presenter和model回调
 */
public class SplashConstract {

    public interface View extends BaseView {
        void showLocalPic(String picPath);

        void showSplash(SplashEntity splashBean);

        void downloadSuccess();

        void downloadFailed();
    }

    public interface Preserent extends BasePresenter<View> {
        void requestSplash();

        void getLocalPic();

        void downloadPic();

        void cancleRequest();
    }

    public interface RequestCallback {
        void requestSuccessed(SplashEntity splashEntity);

        void requestFailed();

        void downloadSucessed(String path);

        void downloadFailed();
    }
}
