/*
 * Base for screens built on RxAppCompatActivity. onCreate inflates the layout from
 * getContentViewId, lets xUtils inject annotated views and wires the toolbar, then runs
 * setPresenter, initView and initData unless setsItselfUp returns true. A click on the toolbar's
 * back arrow goes through NavigationClickListener to onNavigationClick and the private handler,
 * and ends in navigationOnClick, which finishes the screen by default. onDestroy detaches the
 * presenter, so a BasePresenterImp drops its view.
 */
package com.eldero.android.platform.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.eldero.android.product.R;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import org.xutils.x;

/**
 * activity基类
 */
public abstract class BaseActivity<T extends BasePresenter> extends RxAppCompatActivity implements BaseView {
 
    public Toolbar mToolbar;
    public TextView topTitleTv;

    static {
        fixHelper.fixfunc(new int[]{3038, 3039, 3040, 3041, 3042, 3043, 3044});
    }

    protected abstract int getContentViewId();
 
    protected abstract void initData();
 
    protected abstract void initView();
 
    public void navigationOnClick() {
        finish();
    }

    public void onBackPressed() {
        super.onBackPressed();
    }

    protected T presenter;

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content must be set before inject and initToolbar, because both look views up in the
        // inflated layout.
        setContentView(getContentViewId());
        x.view().inject(this);
        initToolbar();
        if (!setsItselfUp()) {
            setPresenter();
            initView();
            initData();
        }
    }

    /**
     * True for a screen whose own onCreate runs setPresenter, initView and initData, so that they
     * run once.
     */
    protected boolean setsItselfUp() {
        return false;
    }

    protected void initToolbar() {
        // $ returns null when the layout has no such id, so for such a layout topTitleTv stays
        // null and the toolbar setup below is skipped.
        mToolbar = $(R.id.toolbar);
        topTitleTv = $(R.id.top_title);
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayShowTitleEnabled(false);
            }
            mToolbar.setNavigationOnClickListener(NavigationClickListener.create(this));
        }
    }

    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @SuppressWarnings("unchecked")
    public final <V> V $(int viewId) {
        // The cast is unchecked. A wrong target type fails with ClassCastException where the
        // caller assigns the result, not here.
        return (V) findViewById(viewId);
    }
    /**
     * A string extra of the intent that started this screen (null when absent).
     */
    public String getStringExtras(String name) {
        return getIntent().getStringExtra(name);
    }

    /**
     * ToolBar navigation click listener.
     */
    private void onToolbarNavigation(View v) {
        navigationOnClick();
    }

    // Gives NavigationClickListener access to the private handler
    static void onNavigationClick(BaseActivity activity, View view) {
        activity.onToolbarNavigation(view);
    }

}
