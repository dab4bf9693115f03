package com.eldero.android.product.base.subscribe.mvp;

import com.ali.fixHelper;
import com.eldero.android.platform.base.BasePresenterImp;
import com.eldero.android.platform.base.BaseView;

/**
 * Presenter for the subscription screens. All its query and request methods are native, so their
 * behaviour is not visible in Java. The only state kept here is one SubscribeModel per presenter.
 */
public class SubscribePresenter extends BasePresenterImp<SubscribeConstract.View> implements SubscribeConstract.Presenter {
    private SubscribeModel mSubscribeModel = new SubscribeModel();

    static {
        // Runs once when the class loads, before any native method below is called. The int array
        // is passed to fixHelper as it stands.
        fixHelper.fixfunc(new int[]{12521, 12522, 12523, 12524, 12525, 12526, 12527, 12528});
    }

    /**
     * Static accessors that hand out the presenter's view. The callback classes use them to reach
     * the view. Each returns the same field, which may be null if no view is attached.
     */
    static BaseView access$000(SubscribePresenter presenter) {
        return presenter.view;
    }

    static BaseView access$100(SubscribePresenter presenter) {
        return presenter.view;
    }

    static BaseView access$1000(SubscribePresenter presenter) {
        return presenter.view;
    }

    static BaseView access$1100(SubscribePresenter presenter) {
        return presenter.view;
    }

    static BaseView access$1200(SubscribePresenter presenter) {
        return presenter.view;
    }

    static BaseView access$1300(SubscribePresenter presenter) {
        return presenter.view;
    }

    static BaseView access$1400(SubscribePresenter presenter) {
        return presenter.view;
    }

    static BaseView access$1500(SubscribePresenter presenter) {
        return presenter.view;
    }

    static BaseView access$200(SubscribePresenter presenter) {
        return presenter.view;
    }

    static BaseView access$300(SubscribePresenter presenter) {
        return presenter.view;
    }

    static BaseView access$400(SubscribePresenter presenter) {
        return presenter.view;
    }

    static BaseView access$500(SubscribePresenter presenter) {
        return presenter.view;
    }

    static BaseView access$600(SubscribePresenter presenter) {
        return presenter.view;
    }

    static BaseView access$700(SubscribePresenter presenter) {
        return presenter.view;
    }

    static BaseView access$800(SubscribePresenter presenter) {
        return presenter.view;
    }

    static BaseView access$900(SubscribePresenter presenter) {
        return presenter.view;
    }

    @Override
    public native void queryMycates() ;
    @Override
    public native void querySubClassify() ;
    @Override
    public native void queryBookcates(final String channelCode) ;
    @Override
    public native void requestMyCateslist(String channelCode) ;
    @Override
    public native void requestSubClassify() ;
    @Override
    public native void requstAddCates(final String channelId, final String channelName, final int isAdd, final int isSpecial) ;
    @Override
    public native void requestBookcates(final String channelCode) ;
    @Override
    public native void stickItem(String channelId , boolean  isSticky) ;
}
