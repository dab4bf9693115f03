/*
 * Passes each message it gets to OfflineMyList.access$000, which hands it to the screen's private
 * onServiceMessage; the screen builds it in initView and gives it to its services.
 */
package com.eldero.android.product.base.offlineDownLoad.activity;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

class OfflineMyListHandler extends Handler {
    final OfflineMyList activity;

    static {
        fixHelper.fixfunc(new int[]{3582, 1});
    }

    OfflineMyListHandler(OfflineMyList activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        OfflineMyList.access$000(activity, msg);
    }
}
