/*
 * A Thread that keeps the OfflineMyList screen it is built with; its run method is declared
 * native.
 */
package com.eldero.android.product.base.offlineDownLoad.activity;

import com.ali.fixHelper;

class OfflineMyListThread extends Thread {
    final OfflineMyList activity;

    static {
        fixHelper.fixfunc(new int[]{3536, 1});
    }

    OfflineMyListThread(OfflineMyList activity) {
        this.activity = activity;
    }

    @Override
    public native void run();
}
