package com.eldero.android.product.base.subscribe.mvp;

import com.ali.fixHelper;

import java.util.List;

/**
 * Third fetch callback, with the same fields as the other two. Any difference between them lies
 * only in the native handlers.
 */
class SubscribePresenter$3 implements SubscribeConstract.GetDataCallback {

    final /* synthetic */ SubscribePresenter this$0;

    static {
        fixHelper.fixfunc(new int[]{6333, 6334, 6335});
    }

    SubscribePresenter$3(SubscribePresenter this$0) {
        this.this$0 = this$0;
    }
    @Override
    public native void onListDataLoaded(List<SubscribeEntity.ResourceBean> mylist) ;
    @Override
    public native  void onDataNotAvailable()  ;
    @Override
    public native void onCllassDataLoaded(List<SubscribeClassifyEntity.ClassesBean> sublist) ;
}
