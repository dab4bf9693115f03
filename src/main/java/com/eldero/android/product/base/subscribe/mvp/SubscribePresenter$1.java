package com.eldero.android.product.base.subscribe.mvp;

import com.ali.fixHelper;

import java.util.List;

/**
 * Callback for a data fetch. It holds its presenter so results can reach that presenter's view.
 * Its handlers are native.
 */
class SubscribePresenter$1 implements SubscribeConstract.GetDataCallback {

    final /* synthetic */ SubscribePresenter this$0;

    static {
        fixHelper.fixfunc(new int[]{5987, 5988, 5989});
    }

    /**
     * Keeps a reference to the presenter, so the callback keeps the presenter reachable while it
     * is pending.
     */
    SubscribePresenter$1(SubscribePresenter this$0) {
        this.this$0 = this$0;
    }

    @Override
    public native void onListDataLoaded(List<SubscribeEntity.ResourceBean> mylist) ;
    @Override
    public native void onDataNotAvailable() ;
    @Override
    public native void onCllassDataLoaded(List<SubscribeClassifyEntity.ClassesBean> sublist) ;
}
