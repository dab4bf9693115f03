package com.eldero.android.product.base.subscribe.mvp;

import com.ali.fixHelper;

import java.util.List;
import java.util.ArrayList;

/**
 * Callback for a data fetch. It holds its presenter so results can reach that presenter's view.
 * The saved list of the user's subscriptions.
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
    public void onListDataLoaded(List<SubscribeEntity.ResourceBean> mylist) {
        SubscribeConstract.View view = (SubscribeConstract.View) SubscribePresenter.access$000(this$0);
        if (view != null) {
            view.showMyList(mylist);
        }
    }
    @Override
    public void onDataNotAvailable() {
        SubscribeConstract.View view = (SubscribeConstract.View) SubscribePresenter.access$000(this$0);
        if (view != null) {
            view.showMyList(new ArrayList<>());
        }
    }
    @Override
    public native void onCllassDataLoaded(List<SubscribeClassifyEntity.ClassesBean> sublist) ;
}
