/*
 * Receives OfflineContentService's result for the article. A CONTENT message carries the page
 * string in obj; any other what passes "", which showContent treats as no data and shows the empty
 * view for.
 */
package com.eldero.android.product.base.offlineDownLoad.activity;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.eldero.android.product.base.offlineDownLoad.model.blf.OfflineContentService;

class OfflineSingleContent$5 extends Handler {
    final OfflineSingleContent activity;

    OfflineSingleContent$5(OfflineSingleContent activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // the saved page, or none
        OfflineSingleContent.access$000(activity, msg.what == OfflineContentService.CONTENT ? (String) msg.obj : "");
    }
    static {
        fixHelper.fixfunc(new int[]{4860, 1});
    }
}
