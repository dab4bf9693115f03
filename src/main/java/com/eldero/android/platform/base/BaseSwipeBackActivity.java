/*
 * Activity base that adds swipe-to-go-back through SwipeBackActivityHelper. onCreate builds the
 * helper before setContentView, then injects views, sets up the toolbar and runs setPresenter,
 * initView and initData, and onPostCreate completes the helper. findViewById falls back to the
 * helper, so views of the swipe layout can be found as well. onDestroy ends every subscription
 * added through addSubscription and detaches the presenter.
 */
package com.eldero.android.platform.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.eldero.android.product.R;
import com.eldero.android.platform.thirdgit.swipebacklayout.SwipeBackActivityBase;
import com.eldero.android.platform.thirdgit.swipebacklayout.SwipeBackActivityHelper;
import com.eldero.android.platform.thirdgit.swipebacklayout.SwipeBackLayout;

import org.xutils.x;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * SwipeBackActivity基类
 */
public abstract class BaseSwipeBackActivity<T extends BasePresenter> extends AppCompatActivity
                   implements SwipeBackActivityBase,BaseView{

    public Toolbar mToolbar;

    static {
        fixHelper.fixfunc(new int[]{4513, 4514, 4515, 4516, 4517, 4518, 4519, 4520, 4521, 4522});
    }

    protected abstract int getContentViewId();

    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Android calls this after onCreate has returned, so mHelper has been created by now.
        mHelper.onPostCreate();
    }

    protected abstract void initView();

    protected abstract void initData();
    protected T presenter;
    protected Context mContext = this;
    /** The screen's subscriptions, ended with it. */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    protected void addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }

    /**
     * Expects a TextView with id top_title in the content or the swipe layout, since the cast
     * result is used directly.
     */
    protected void setTopTitle(int resId) {
        ((TextView) findViewById(R.id.top_title)).setText(resId);
    }

    protected void onDestroy() {
        super.onDestroy();
        // Once unsubscribed, the composite also ends at once any subscription added to it later,
        // so addSubscription after destroy leaves no work running.
        subscriptions.unsubscribe();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    public void navigationOnClick() {
        finish();
    }

    protected void initToolbar() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayShowTitleEnabled(false);
            }
            mToolbar.setNavigationOnClickListener(new BackClickListener(this));
        }
    }

    SwipeBackActivityHelper mHelper;
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Before this line mHelper is null and findViewById searches only the content, so the
        // helper has to exist before inject and initToolbar look views up.
        mHelper = new SwipeBackActivityHelper(this);
        mHelper.onActivityCreate();
        setContentView(getContentViewId());
        x.view().inject(this);
        initToolbar();
        setPresenter();
        initView();
        initData();
    }
    /**
     * Overrides the platform lookup, so a view not found in the content is looked up in the swipe
     * layout.
     */
    public View findViewById(int id) {
        View v = super.findViewById(id);
        if (v == null && mHelper != null) {
            return mHelper.findViewById(id);
        }
        return v;
    }

    public SwipeBackLayout getSwipeBackLayout() {
        // Only valid after onCreate, because mHelper is null before then.
        return mHelper.getSwipeBackLayout();
    }
    public void setSwipeBackEnable(boolean enable) {
        getSwipeBackLayout().setEnableGesture(enable);
    }
    public void scrollToFinishActivity() {
        getSwipeBackLayout().scrollToFinishActivity();
    }
    public void onBackPressed() {
        super.onBackPressed();
    }
}
