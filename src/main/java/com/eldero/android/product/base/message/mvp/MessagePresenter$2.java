/*
 * Receives the result of a refresh request. On success it resets the presenter's nowpage and shows
 * the list as a replacement. On failure it asks the view to show a refresh error. Both paths fetch
 * the view at reply time and skip it when null.
 */
package com.eldero.android.product.base.message.mvp;

import com.ali.fixHelper;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;

import java.util.List;

class MessagePresenter$2 implements MessageConstract.RequestDataCallback {

    final MessagePresenter this$0;

    static {
        fixHelper.fixfunc(new int[]{6974, 6975});
    }

    MessagePresenter$2(MessagePresenter presenter) {
        this.this$0 = presenter;
    }

    @Override
    public void requestSuccessed(List<InfoListEntity.InfoEntity> infoEntities) {
        // Resetting to 1 makes the next requestMore ask for page 2, whatever page had been reached
        // before.
        this$0.nowpage = 1;
        MessageConstract.View view = (MessageConstract.View) MessagePresenter.access$100(this$0);
        if (view != null) {
            view.showRefreshList(infoEntities);
        }
    }

    @Override
    public void requestFailed(String msg) {
        MessageConstract.View view = (MessageConstract.View) MessagePresenter.access$200(this$0);
        if (view != null) {
            view.showRefreshError();
        }
    }
}
