/*
 * Callback for requestBookcates that keeps the channel code it was created with. Success does not
 * show the server list directly: it calls queryBookcates with that code, so SubscribePresenter$3
 * fills the view from the saved data. Failure shows the error view.
 */
package com.eldero.android.product.base.subscribe.mvp;

import com.ali.fixHelper;

import java.util.List;

class SubscribePresenter$5 implements SubscribeConstract.RequestDataCallback {

    final /* synthetic */ String val$classid;
    final /* synthetic */ SubscribePresenter this$0;

    static {
        fixHelper.fixfunc(new int[]{6289, 6290, 6291, 6292});
    }

    SubscribePresenter$5(SubscribePresenter this$0, String classid) {
        this.this$0 = this$0;
        val$classid = classid;
    }

    @Override
    public void requestListSuccessed(List<SubscribeEntity.ResourceBean> list) {
        // The list argument is not used here; the view is filled only by the later read of saved
        // data.
        this$0.queryBookcates(val$classid);
    }
    @Override
    public native void requestClassSuccessed(List<SubscribeClassifyEntity.ClassesBean> list);

    @Override
    public void requestFailed(String msg) {
        SubscribeConstract.View view = (SubscribeConstract.View) SubscribePresenter.access$000(this$0);
        if (view != null) {
            view.showErrorView();
        }
    }
    @Override
    public native  void requestSuccessed()  ;
}
