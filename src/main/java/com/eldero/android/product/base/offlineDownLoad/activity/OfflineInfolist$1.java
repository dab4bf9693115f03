/*
 * Receives lists from OfflineDownloadService on the thread whose looper was current when it was
 * created, and hands them to the activity. An INFO_LIST message's object becomes moreList, and
 * showView then uses it according to the refresh and more flags. Other message codes are ignored.
 */
package com.eldero.android.product.base.offlineDownLoad.activity;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.eldero.android.product.base.offlineDownLoad.model.blf.OfflineDownloadService;
import com.eldero.android.product.base.offlineDownLoad.model.entity.OfflineInfoEntity;
import java.util.ArrayList;

class OfflineInfolist$1 extends Handler {

    final OfflineInfolist this$0;

    static {
        fixHelper.fixfunc(new int[]{7175, 1});
    }

    OfflineInfolist$1(OfflineInfolist offlineinfolist) {
        super();
        this.this$0 = offlineinfolist;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == OfflineDownloadService.INFO_LIST) {
            // The cast assumes the service puts an ArrayList of OfflineInfoEntity in obj. Any
            // other type fails here with a ClassCastException.
            this$0.moreList = (ArrayList<OfflineInfoEntity>) message.obj;
            this$0.showView();
        }
    }
}
