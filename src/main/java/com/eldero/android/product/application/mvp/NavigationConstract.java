/*
 * Declares the navigation screen's MVP contract. The presenter computes and clears the cache, the
 * model reports each outcome through Callback, and the view gets the size text, a toast and
 * whether clearing worked.
 */
package com.eldero.android.product.application.mvp;

import com.eldero.android.platform.base.BasePresenter;
import com.eldero.android.platform.base.BaseView;

/**
 * 导航页的契约：缓存大小与清除缓存
 */
public class NavigationConstract {

    public interface View extends BaseView {

        void showCacheSize(String size);

        void showToast(String toast);

        void clearCacheResult(boolean cleared);
    }

    public interface Presenter extends BasePresenter<View> {

        void computeCacheSize();

        void clearCache();
    }

    /** What NavigationModel reports. */
    public interface Callback {

        void computeSuccess(String cacheSize);

        void clearSuccess();
    }
}
