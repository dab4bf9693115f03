/*
 * Turns a click on the toolbar's navigation button into a call on the HomeCenterFragment it holds,
 * through access$lambda$0, which runs that fragment's onNavigationClick.
 */
package com.eldero.android.product.application.fragment;

import android.view.View;

import com.ali.fixHelper;

final /* synthetic */ class HomeCenterFragment$$Lambda$1 implements View.OnClickListener {
    private final HomeCenterFragment arg$1;

    static {
        fixHelper.fixfunc(new int[]{9079, 1});
    }

    private HomeCenterFragment$$Lambda$1(HomeCenterFragment homeCenterFragment) {
        this.arg$1 = homeCenterFragment;
    }

    private static View.OnClickListener get$Lambda(HomeCenterFragment homeCenterFragment) {
        return new HomeCenterFragment$$Lambda$1(homeCenterFragment);
    }

    /**
     * Builds a new listener bound to the given fragment on every call; initView installs it on the
     * toolbar.
     */
    public static View.OnClickListener lambdaFactory$(HomeCenterFragment homeCenterFragment) {
        return new HomeCenterFragment$$Lambda$1(homeCenterFragment);
    }

    @Override
    public void onClick(View view) {
        HomeCenterFragment.access$lambda$0(arg$1, view);
    }
}
