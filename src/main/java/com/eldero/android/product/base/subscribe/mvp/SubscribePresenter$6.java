/*
 * Callback for requestSubClassify. A class list from the server goes to showClassList, the same
 * view method SubscribePresenter$2 uses for the saved list, so both paths end in the same view
 * call. A failed request shows the error view and drops the message.
 */
package com.eldero.android.product.base.subscribe.mvp;

import com.ali.fixHelper;

import java.util.List;

class SubscribePresenter$6 implements SubscribeConstract.RequestDataCallback {

    final /* synthetic */ SubscribePresenter this$0;

    static {
        fixHelper.fixfunc(new int[]{6258, 6259, 6260, 6261});
    }

    SubscribePresenter$6(SubscribePresenter this$0) {
        this.this$0 = this$0;
    }
    @Override
    public native   void requestListSuccessed(List<SubscribeEntity.ResourceBean> list);
    @Override
    public void requestClassSuccessed(List<SubscribeClassifyEntity.ClassesBean> list) {
        SubscribeConstract.View view = (SubscribeConstract.View) SubscribePresenter.access$000(this$0);
        if (view != null) {
            view.showClassList(list);
        }
    }

    @Override
    public void requestFailed(String msg) {
        SubscribeConstract.View view = (SubscribeConstract.View) SubscribePresenter.access$000(this$0);
        if (view != null) {
            view.showErrorView();
        }
    }
    @Override
    public native    void requestSuccessed()  ;
}
