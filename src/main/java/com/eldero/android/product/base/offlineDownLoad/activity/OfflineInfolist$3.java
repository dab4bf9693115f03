/*
 * Load-more handler: sets the flags so showView appends, advances the activity's nowpage and
 * requests that page.
 */
package com.eldero.android.product.base.offlineDownLoad.activity;

import com.ali.fixHelper;
import com.eldero.android.platform.widget.SingleLayoutListView;

class OfflineInfolist$3 implements SingleLayoutListView.OnLoadMoreListener {

    final OfflineInfolist this$0;

    static {
        fixHelper.fixfunc(new int[]{6971, 1});
    }

    OfflineInfolist$3(OfflineInfolist offlineinfolist) {
        this.this$0 = offlineinfolist;
    }

    @Override
    public void onLoadMore() {
        this$0.refresh = false;
        this$0.more = true;
        // nowpage advances before the request and is never rolled back here. Example: at page 2 it
        // asks for page 3, and only a refresh sets it back to 1.
        this$0.nowpage++;
        this$0.requestData();
    }
}
