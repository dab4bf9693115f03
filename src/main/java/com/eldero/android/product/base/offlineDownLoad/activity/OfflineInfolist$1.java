package com.eldero.android.product.base.offlineDownLoad.activity;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * Handler bound to the creating thread's looper that receives messages for the activity.
 */
class OfflineInfolist$1 extends Handler {

    final OfflineInfolist this$0;

    static {
        fixHelper.fixfunc(new int[]{7175, 1});
    }

    OfflineInfolist$1(OfflineInfolist offlineinfolist) {
        // The no-argument super constructor needs a looper on the calling thread.
        super();
        this.this$0 = offlineinfolist;
    }

    @Override
    public native void handleMessage(Message message);
}
