/*
 * Fragment base that keeps one root view when its view is recreated and reports visibility to
 * subclasses. onResume and a hint turning true both go to userVisible, which calls
 * onFirstUserVisible the first time and onUserVisible after that. onPause and a hint turning false
 * call onUserInvisible. setPresenter and initView run from onActivityCreated, and this class has
 * no initData step, so the first load is left to onFirstUserVisible.
 */
package com.eldero.android.platform.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;

import org.xutils.x;

/**
 * @description:Lazy Fragment 基类
 */
public abstract class BaseLazyFragment<T extends BasePresenter> extends Fragment implements BaseView {

    protected T presenter;

    static {
        fixHelper.fixfunc(new int[]{7019, 7020, 7021, 7022, 7023, 7024});
    }

    protected abstract int getContentViewId();
    @Nullable
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // On recreation the cached view is reused. If it is still inside its old parent it is
        // removed first, since Android rejects adding a view that already has a parent.
        if (mRootView == null) {
            mRootView = inflater.inflate(getContentViewId(), container, false);
            x.view().inject(this, mRootView);
        } else if (mRootView.getParent() != null) {
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
        return mRootView;
    }

    protected abstract void initView();

    /**
     * Never reset, not even in onDestroyView, so a fragment whose view is recreated gets
     * onUserVisible, not onFirstUserVisible.
     */
    private boolean mIsMulti = false;

    private View mRootView;

    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            userVisible();
        }
    }

    /**
     * The first display calls onFirstUserVisible, every later one onUserVisible.
     */
    private void userVisible() {
        if (!mIsMulti) {
            mIsMulti = true;
            onFirstUserVisible();
        } else {
            onUserVisible();
        }
    }


    protected abstract void onFirstUserVisible();
 
    protected abstract void onUserVisible();
 
    public abstract void onUserInvisible();
 

    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // While the fragment is not resumed, the hint is only stored. For example, if the hint
        // turns true while the fragment is paused, the later onResume calls userVisible, so the
        // visible period is reported once.
        if (isResumed()) {
            if (isVisibleToUser) {
                userVisible();
            } else {
                onUserInvisible();
            }
        }
    }

    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setPresenter();
        initView();
    }
    public void onPause() {
        super.onPause();
        if (getUserVisibleHint()) {
            onUserInvisible();
        }
    }
}
