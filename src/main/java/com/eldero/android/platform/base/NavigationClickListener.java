/*
 * Click listener bound to one BaseActivity. Each click goes through BaseActivity.onNavigationClick
 * to the private toolbar handler, which calls navigationOnClick. create returns a new instance on
 * every call, so each toolbar gets its own listener.
 */
package com.eldero.android.platform.base;

import android.view.View;

import com.ali.fixHelper;

final class NavigationClickListener implements View.OnClickListener {
    private final BaseActivity activity;

    static {
        fixHelper.fixfunc(new int[]{11718, 1});
    }

    private NavigationClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    private static View.OnClickListener get(BaseActivity activity) {
        return new NavigationClickListener(activity);
    }

    public static View.OnClickListener create(BaseActivity activity) {
        return new NavigationClickListener(activity);
    }

    public void onClick(View v) {
        BaseActivity.onNavigationClick(activity, v);
    }
}
