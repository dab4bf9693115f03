/*
 * Toolbar navigation click handler bound to one BaseSwipeBackActivity; each click calls that
 * screen's navigationOnClick, which finishes it unless a subclass overrides it.
 */
package com.eldero.android.platform.base;

import android.view.View;

import com.ali.fixHelper;

class BackClickListener implements View.OnClickListener {
    final BaseSwipeBackActivity activity;

    static {
        fixHelper.fixfunc(new int[]{10431, 1});
    }

    BackClickListener(BaseSwipeBackActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.navigationOnClick();
    }
}
