/*
 * Callback for requstAddCates that carries the two ints that call passed in, its isAdd as position
 * and its isSpecial as type, so the view can update just the item the request concerned. Success
 * refreshes that item; failure resets it and then shows the message that came back.
 */
package com.eldero.android.product.base.subscribe.mvp;

import com.ali.fixHelper;

import java.util.List;

class SubscribePresenter$7 implements SubscribeConstract.RequestDataCallback {

    /**
     * Both values are passed back to the view unchanged on either outcome.
     */
    final /* synthetic */ int val$position;
    final /* synthetic */ int val$type;
    final /* synthetic */ SubscribePresenter this$0;

    static {
        fixHelper.fixfunc(new int[]{6253, 6254, 6255, 6256});
    }

    SubscribePresenter$7(SubscribePresenter this$0, int position, int type) {
        this.this$0 = this$0;
        val$position = position;
        val$type = type;
    }


    @Override
    public native    void requestListSuccessed(List<SubscribeEntity.ResourceBean> list);
    @Override
    public native    void requestClassSuccessed(List<SubscribeClassifyEntity.ClassesBean> list);

    @Override
    public void requestFailed(String msg) {
        SubscribeConstract.View view = (SubscribeConstract.View) SubscribePresenter.access$000(this$0);
        if (view != null) {
            view.resetItem(val$position, val$type);
            view.showErrorMessage(msg);
        }
    }
    @Override
    public void requestSuccessed() {
        SubscribeConstract.View view = (SubscribeConstract.View) SubscribePresenter.access$000(this$0);
        if (view != null) {
            view.refreshItem(val$position, val$type);
        }
    }
}
