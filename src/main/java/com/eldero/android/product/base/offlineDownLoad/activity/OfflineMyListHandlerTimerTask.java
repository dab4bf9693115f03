/*
 * A TimerTask for a Timer, keeping the OfflineMyListHandler it is built with; its run method is
 * declared native.
 */
package com.eldero.android.product.base.offlineDownLoad.activity;

import com.ali.fixHelper;

import java.util.TimerTask;

class OfflineMyListHandlerTimerTask extends TimerTask {
    final OfflineMyListHandler handler;

    static {
        fixHelper.fixfunc(new int[]{8966, 1});
    }

    OfflineMyListHandlerTimerTask(OfflineMyListHandler handler) {
        this.handler = handler;
    }

    @Override
    public native void run();
}
