package com.eldero.android.platform.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.trello.rxlifecycle.components.support.RxFragment;

/**
 * Fragment 基类
 */
public abstract class BaseFragment <T extends BasePresenter> extends RxFragment implements BaseView {

    /**
     * The presenter type is bound by the subclass; it is null until something assigns it.
     */
    protected T presenter;

    static {
        // Three numbers, one for each native method in this class.
        fixHelper.fixfunc(new int[]{2427, 2428, 2429});
    }

    protected abstract int getContentViewId();
    /**
     * May return null, as the annotation allows, so callers must check before using the view.
     */
    @Nullable
    public native View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState);

    protected abstract void initView();
    public native void onViewCreated(View view, @Nullable Bundle savedInstanceState);
    protected abstract void initData();
    public native void onDestroyView();
}
