/*
 * Base fragment on RxFragment. onCreateView inflates getContentViewId and injects views into that
 * root with xUtils. onViewCreated then runs setPresenter, initView and initData in that order,
 * each time a view is created. onDestroyView detaches the presenter, so a recreated view goes
 * through setPresenter again.
 */
package com.eldero.android.platform.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.trello.rxlifecycle.components.support.RxFragment;

import org.xutils.x;

/**
 * Fragment 基类
 */
public abstract class BaseFragment <T extends BasePresenter> extends RxFragment implements BaseView {

    protected T presenter;

    static {
        fixHelper.fixfunc(new int[]{2427, 2428, 2429});
    }

    protected abstract int getContentViewId();
    @Nullable
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Passing false leaves the view unattached, because the fragment manager adds the returned
        // view to the container itself.
        View view = inflater.inflate(getContentViewId(), container, false);
        x.view().inject(this, view);
        return view;
    }

    protected abstract void initView();
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setPresenter();
        initView();
        initData();
    }
    protected abstract void initData();
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
