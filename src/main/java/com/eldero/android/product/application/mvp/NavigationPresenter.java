/*
 * Connects the navigation view to NavigationModel. Each call hands the model a callback in which
 * only the method matching that request does anything: computeCacheSize shows the size string, and
 * clearCache toasts and reports true.
 */
package com.eldero.android.product.application.mvp;

import com.eldero.android.platform.base.BasePresenterImp;

public class NavigationPresenter extends BasePresenterImp<NavigationConstract.View> implements NavigationConstract.Presenter {

    private NavigationModel mNavigationModel = new NavigationModel();
    @Override
    public void computeCacheSize() {
        mNavigationModel.computeCacheSize(new NavigationConstract.Callback() {
            @Override
            public void computeSuccess(String cacheSize) {
                view.showCacheSize(cacheSize);
            }

            @Override
            public void clearSuccess() {

            }
        });

    }

    @Override
    public void clearCache() {

        mNavigationModel.clearCache(new NavigationConstract.Callback() {
            @Override
            public void computeSuccess(String cacheSize) {

            }

            @Override
            public void clearSuccess() {
                view.showToast("清除成功");
                // This is reached only after the model confirms the directory is gone, so the view
                // never receives false from here.
                view.clearCacheResult(true);
            }
        });
    }
}
