/*
 * Holds the view between attachView and detachView. isViewAttached lets a presenter check for the
 * view before calling back, because the base screens call detachView in their destroy hooks, which
 * nulls it.
 */
package com.eldero.android.platform.base;

import com.ali.fixHelper;

/**
 * Presenter 基类
 */
public abstract class BasePresenterImp<T extends BaseView> implements BasePresenter<T>{

    protected T view;

    static {
        fixHelper.fixfunc(new int[]{2214, 2215});
    }

    public void attachView(T rootView) {
        this.view = rootView;
    }

    public void detachView() {
        this.view = null;
    }

    public boolean isViewAttached() {
        return view != null;
    }

}
