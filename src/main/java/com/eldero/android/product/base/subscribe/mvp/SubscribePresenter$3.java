/*
 * Callback that queryBookcates passes to the model's getSubInfo along with a channel code. Loaded
 * resources go to the view's resource list, and a missing result shows an empty list in its place.
 */
package com.eldero.android.product.base.subscribe.mvp;

import com.ali.fixHelper;

import java.util.List;
import java.util.ArrayList;

/**
 * Third fetch callback, with the same fields as the other two: the saved resources of one class.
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
    public void onListDataLoaded(List<SubscribeEntity.ResourceBean> mylist) {
        // The view may be detached by the time the fetch answers; in that case the result is
        // dropped.
        SubscribeConstract.View view = (SubscribeConstract.View) SubscribePresenter.access$000(this$0);
        if (view != null) {
            view.showResourceList(mylist);
        }
    }
    @Override
    public void onDataNotAvailable() {
        SubscribeConstract.View view = (SubscribeConstract.View) SubscribePresenter.access$000(this$0);
        if (view != null) {
            // An empty list is passed rather than nothing, so the view is still told to show a
            // resource list when no data is available.
            view.showResourceList(new ArrayList<>());
        }
    }
    @Override
    public native void onCllassDataLoaded(List<SubscribeClassifyEntity.ClassesBean> sublist) ;
}
