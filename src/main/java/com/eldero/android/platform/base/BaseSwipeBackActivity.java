package com.eldero.android.platform.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.ali.fixHelper;
import com.eldero.android.platform.thirdgit.swipebacklayout.SwipeBackActivityBase;
import com.eldero.android.platform.thirdgit.swipebacklayout.SwipeBackActivityHelper;
import com.eldero.android.platform.thirdgit.swipebacklayout.SwipeBackLayout;

/**
 * SwipeBackActivity基类
 */
public abstract class BaseSwipeBackActivity<T extends BasePresenter> extends AppCompatActivity
                   implements SwipeBackActivityBase,BaseView{

    /**
     * Null until the toolbar has been set up.
     */
    public Toolbar mToolbar;

    static {
        // Ten numbers, one for each native method in this class.
        fixHelper.fixfunc(new int[]{4513, 4514, 4515, 4516, 4517, 4518, 4519, 4520, 4521, 4522});
    }

    protected abstract int getContentViewId();

    protected native void onPostCreate(Bundle savedInstanceState);

    protected abstract void initView();

    protected abstract void initData();
    protected T presenter;
    protected native void onDestroy();

    public native void navigationOnClick() ;

    protected native void initToolbar();

    /**
     * Package-private so classes in this package can use the helper; it stays null until set.
     */
    SwipeBackActivityHelper mHelper;
    public native void onCreate(Bundle savedInstanceState);
    /**
     * Overrides the platform lookup, so view lookups on this activity go through native code.
     */
    public native View findViewById(int id);

    public native SwipeBackLayout getSwipeBackLayout();
    public native void setSwipeBackEnable(boolean enable);
    public native void scrollToFinishActivity();
    public native void onBackPressed();
}
