/*
 * Receives the result of a load-more request. On success it advances the presenter's nowpage and
 * appends the page in the view. On failure it shows the load-more error and leaves nowpage
 * unchanged.
 */
package com.eldero.android.product.base.message.mvp;

import com.ali.fixHelper;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;

import java.util.List;

class MessagePresenter$3 implements MessageConstract.RequestDataCallback {

    final MessagePresenter this$0;

    static {
        fixHelper.fixfunc(new int[]{6956, 6957});
    }

    MessagePresenter$3(MessagePresenter presenter) {
        this.this$0 = presenter;
    }

    @Override
    public void requestSuccessed(List<InfoListEntity.InfoEntity> infoEntities) {
        // nowpage moves only on success. Example: with nowpage 3, page 4 is requested; if it
        // arrives nowpage becomes 4, and if it fails nowpage stays 3, so a retry asks for page 4
        // again.
        this$0.nowpage++;
        MessageConstract.View view = (MessageConstract.View) MessagePresenter.access$300(this$0);
        if (view != null) {
            view.showMoreInfoList(infoEntities);
        }
    }

    @Override
    public void requestFailed(String msg) {
        MessageConstract.View view = (MessageConstract.View) MessagePresenter.access$400(this$0);
        if (view != null) {
            view.showMoreError();
        }
    }
}
