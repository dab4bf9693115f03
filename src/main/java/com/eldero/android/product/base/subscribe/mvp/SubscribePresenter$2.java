/*
 * Callback that querySubClassify hands to the model's getSubClassify. When the saved class list
 * arrives, it goes to showClassList on the presenter's view, if a view is attached.
 * onDataNotAvailable does nothing, so whatever class list is on screen stays as it was.
 */
package com.eldero.android.product.base.subscribe.mvp;

import com.ali.fixHelper;

import java.util.List;

class SubscribePresenter$2 implements SubscribeConstract.GetDataCallback {

    final /* synthetic */ SubscribePresenter this$0;

    static {
        fixHelper.fixfunc(new int[]{5963, 5964, 5965});
    }

    SubscribePresenter$2(SubscribePresenter this$0) {
        this.this$0 = this$0;
    }
    @Override
    public native void onListDataLoaded(List<SubscribeEntity.ResourceBean> mylist) ;
    @Override
    public void onDataNotAvailable() {
    }
    @Override
    public void onCllassDataLoaded(List<SubscribeClassifyEntity.ClassesBean> sublist) {
        SubscribeConstract.View view = (SubscribeConstract.View) SubscribePresenter.access$000(this$0);
        if (view != null) {
            view.showClassList(sublist);
        }
    }
}
