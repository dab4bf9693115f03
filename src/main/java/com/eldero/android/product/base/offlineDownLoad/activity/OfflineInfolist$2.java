/*
 * Pull-to-refresh handler: sets the activity's flags so showView replaces the shown list, goes
 * back to page 1 and requests it again.
 */
package com.eldero.android.product.base.offlineDownLoad.activity;

import com.ali.fixHelper;
import com.eldero.android.platform.widget.SingleLayoutListView;

class OfflineInfolist$2 implements SingleLayoutListView.OnRefreshListener {

    final OfflineInfolist this$0;

    static {
        fixHelper.fixfunc(new int[]{6996, 1});
    }

    OfflineInfolist$2(OfflineInfolist offlineinfolist) {
        this.this$0 = offlineinfolist;
    }

    @Override
    public void onRefresh() {
        // The two flags are set as a pair, and showView tests refresh first.
        this$0.refresh = true;
        this$0.more = false;
        this$0.nowpage = 1;
        this$0.requestData();
    }
}
