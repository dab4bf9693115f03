/*
 * Passes messages read from the local database to the presenter's current view as a refresh list.
 * It fetches that view through access$000 at call time and skips the call when no view is
 * attached.
 */
package com.eldero.android.product.base.message.mvp;

import com.ali.fixHelper;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;

import java.util.List;

class MessagePresenter$1 implements MessageConstract.GetDataCallback {

    final MessagePresenter this$0;

    static {
        fixHelper.fixfunc(new int[]{7012, 7013});
    }

    MessagePresenter$1(MessagePresenter presenter) {
        this.this$0 = presenter;
    }

    @Override
    public void onDataLoaded(List<InfoListEntity.InfoEntity> results) {
        MessageConstract.View view = (MessageConstract.View) MessagePresenter.access$000(this$0);
        if (view != null) {
            view.showRefreshList(results);
        }
    }

    @Override
    public void onDataNotAvailable() {
        // nothing kept: the list waits for the server
    }
}
