/*
 * Presenter contract that pairs attaching a screen's view with detaching it.
 */
package com.eldero.android.platform.base;

/**
 * Presenter 接口
 */
public interface BasePresenter<T extends BaseView> {

    void attachView(T rootView);

    void detachView();
}
