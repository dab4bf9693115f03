/*
 * Forwards a toolbar menu item click to the HomeCenterFragment it holds, through access$lambda$1,
 * which runs onMenuClick.
 */
package com.eldero.android.product.application.fragment;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.ali.fixHelper;

final /* synthetic */ class HomeCenterFragment$$Lambda$2 implements Toolbar.OnMenuItemClickListener {
    private final HomeCenterFragment arg$1;

    static {
        fixHelper.fixfunc(new int[]{9094, 1});
    }

    private HomeCenterFragment$$Lambda$2(HomeCenterFragment homeCenterFragment) {
        this.arg$1 = homeCenterFragment;
    }

    private static Toolbar.OnMenuItemClickListener get$Lambda(HomeCenterFragment homeCenterFragment) {
        return new HomeCenterFragment$$Lambda$2(homeCenterFragment);
    }

    /**
     * A new listener for each call, bound to the given fragment.
     */
    public static Toolbar.OnMenuItemClickListener lambdaFactory$(HomeCenterFragment homeCenterFragment) {
        return new HomeCenterFragment$$Lambda$2(homeCenterFragment);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // The result tells the toolbar whether the click was handled; onMenuClick always returns
        // true.
        return HomeCenterFragment.access$lambda$1(arg$1, menuItem);
    }
}
