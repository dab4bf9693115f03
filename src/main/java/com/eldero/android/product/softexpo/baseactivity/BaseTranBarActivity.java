/*
 * Adds FLAG_TRANSLUCENT_STATUS to the window before BaseActivity's onCreate runs, so the flag is
 * in place before the parent sets up the screen and the layout extends under the status bar.
 */
package com.eldero.android.product.softexpo.baseactivity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.WindowManager;

import com.eldero.android.platform.base.BaseActivity;
import com.eldero.android.platform.base.BasePresenter;

/**
 * 透明状态栏的activity基类：布局延伸到状态栏下面
 */
public abstract class BaseTranBarActivity<T extends BasePresenter> extends BaseActivity<T> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        super.onCreate(savedInstanceState);
    }
}
