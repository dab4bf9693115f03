package com.eldero.android.product.base.message.mvp;

import com.ali.fixHelper;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;

import java.util.List;

/**
 * Receives results of an online list request and passes them on to the view through the presenter.
 */
class MessagePresenter$2 implements MessageConstract.RequestDataCallback {

    final MessagePresenter this$0;

    static {
        // Binds the native bodies of both callback methods.
        fixHelper.fixfunc(new int[]{6974, 6975});
    }

    MessagePresenter$2(MessagePresenter presenter) {
        this.this$0 = presenter;
    }

    @Override
    public native void requestSuccessed(List<InfoListEntity.InfoEntity> infoEntities);

    /**
     * Receives a message text rather than the exception.
     */
    @Override
    public native void requestFailed(String msg);
}
