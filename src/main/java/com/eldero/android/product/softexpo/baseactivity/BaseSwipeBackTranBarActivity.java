/*
 * Adds swipe-to-close to the translucent-bar base. A SwipeBackActivityHelper is created before the
 * parent's onCreate, finishes its setup in onPostCreate, and backs getSwipeBackLayout and the
 * gesture toggles. setsItselfUp tells the base class whether a subclass does its own setup.
 */
package com.eldero.android.product.softexpo.baseactivity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.eldero.android.platform.base.BasePresenter;
import com.eldero.android.platform.thirdgit.swipebacklayout.SwipeBackActivityBase;
import com.eldero.android.platform.thirdgit.swipebacklayout.SwipeBackActivityHelper;
import com.eldero.android.platform.thirdgit.swipebacklayout.SwipeBackLayout;

/**
 * 透明状态栏、可右滑关闭的activity基类
 */
public abstract class BaseSwipeBackTranBarActivity<T extends BasePresenter> extends BaseTranBarActivity<T>
        implements SwipeBackActivityBase {

    private SwipeBackActivityHelper mHelper;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The helper is created and started before super.onCreate, so mHelper is non-null
        // throughout the parent's setup.
        mHelper = new SwipeBackActivityHelper(this);
        mHelper.onActivityCreate();
        super.onCreate(savedInstanceState);
    }

    /**
     * A subclass that declares its own onCreate runs setPresenter, initView and initData there.
     */
    @Override
    protected boolean setsItselfUp() {
        // Walks from the runtime class up to, but not including, this class, so this class's own
        // onCreate never counts. For example, SoftExpoMsgCodeLoginActivity declares no onCreate,
        // so the loop finds none and returns false.
        for (Class<?> c = getClass(); c != BaseSwipeBackTranBarActivity.class; c = c.getSuperclass()) {
            try {
                c.getDeclaredMethod("onCreate", Bundle.class);
                return true;
            } catch (NoSuchMethodException e) {
                // not this class: look at its parent
            }
        }
        return false;
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mHelper.onPostCreate();
    }

    @Override
    public <V extends View> V findViewById(int id) {
        V v = super.findViewById(id);
        // Falls back to the helper's views when the activity finds nothing; the mHelper check
        // covers lookups made before onCreate creates it.
        if (v == null && mHelper != null) {
            return (V) mHelper.findViewById(id);
        }
        return v;
    }

    @Override
    public SwipeBackLayout getSwipeBackLayout() {
        // mHelper is set only in onCreate, so this and the two gesture methods below depend on
        // onCreate having run.
        return mHelper.getSwipeBackLayout();
    }

    @Override
    public void setSwipeBackEnable(boolean enable) {
        getSwipeBackLayout().setEnableGesture(enable);
    }

    @Override
    public void scrollToFinishActivity() {
        getSwipeBackLayout().scrollToFinishActivity();
    }
}
