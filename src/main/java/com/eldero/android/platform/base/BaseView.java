package com.eldero.android.platform.base;

/**
 * View 接口
 */
public interface BaseView {

    /**
     * Creates the screen's presenter and attaches the view to it.
     */
    void setPresenter();
}
