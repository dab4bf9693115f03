/*
 * A Thread that keeps the OfflineMyListHandler it is built with; its run method is declared
 * native.
 */
package com.eldero.android.product.base.offlineDownLoad.activity;

import com.ali.fixHelper;

class OfflineMyListHandlerThread extends Thread {
    final OfflineMyListHandler handler;

    static {
        fixHelper.fixfunc(new int[]{3782, 1});
    }

    OfflineMyListHandlerThread(OfflineMyListHandler handler) {
        this.handler = handler;
    }

    @Override
    public native void run();
}
