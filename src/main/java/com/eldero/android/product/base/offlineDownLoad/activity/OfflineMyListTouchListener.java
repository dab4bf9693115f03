/*
 * A view touch listener that keeps the OfflineMyList screen it is built with; its onTouch, whose
 * result says if the touch is consumed, is declared native.
 */
package com.eldero.android.product.base.offlineDownLoad.activity;

import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

class OfflineMyListTouchListener implements View.OnTouchListener {
    final OfflineMyList activity;

    static {
        fixHelper.fixfunc(new int[]{3564, 1});
    }

    OfflineMyListTouchListener(OfflineMyList activity) {
        this.activity = activity;
    }

    @Override
    public native boolean onTouch(View v, MotionEvent event);
}
