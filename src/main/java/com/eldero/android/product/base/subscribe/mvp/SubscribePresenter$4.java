/*
 * Callback for requestMyCateslist. A server list of the user's subscriptions goes straight to
 * showMyList, the same view method the saved-data callback of queryMycates uses. A failure swaps
 * in the view's error screen.
 */
package com.eldero.android.product.base.subscribe.mvp;

import com.ali.fixHelper;

import java.util.List;

class SubscribePresenter$4 implements SubscribeConstract.RequestDataCallback {

    final /* synthetic */ SubscribePresenter this$0;

    static {
        fixHelper.fixfunc(new int[]{6319, 6320, 6321, 6322});
    }

    SubscribePresenter$4(SubscribePresenter this$0) {
        this.this$0 = this$0;
    }
    @Override
    public void requestListSuccessed(List<SubscribeEntity.ResourceBean> list) {
        SubscribeConstract.View view = (SubscribeConstract.View) SubscribePresenter.access$000(this$0);
        if (view != null) {
            view.showMyList(list);
        }
    }
    @Override
    public native void requestClassSuccessed(List<SubscribeClassifyEntity.ClassesBean> list);

    @Override
    public void requestFailed(String msg) {
        // The failure message is not shown; only the error view appears.
        SubscribeConstract.View view = (SubscribeConstract.View) SubscribePresenter.access$000(this$0);
        if (view != null) {
            view.showErrorView();
        }
    }
    @Override
    public native  void requestSuccessed()  ;
}
