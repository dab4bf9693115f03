/*
 * Presenter that turns screen actions into calls on one SubscribeModel, each with a new callback
 * object from SubscribePresenter$1 to $7 that later hands results to the attached view. Query
 * methods pass a GetDataCallback and request methods a RequestDataCallback. requestBookcates
 * chains into queryBookcates on success, and stickItem chains into queryMycates. Every callback
 * reads the view through access$000 and checks it for null, so a result that arrives after the
 * view is gone is dropped.
 */
package com.eldero.android.product.base.subscribe.mvp;

import com.ali.fixHelper;
import com.eldero.android.platform.base.BasePresenterImp;
import com.eldero.android.platform.base.BaseView;
import com.eldero.android.product.config.BaseRequestUrl;

/**
 * Presenter for the subscription screens: query* read what is saved on the phone, request* ask the
 * server. The only state kept here is one SubscribeModel per presenter.
 */
public class SubscribePresenter extends BasePresenterImp<SubscribeConstract.View> implements SubscribeConstract.Presenter {
    /**
     * Created with the presenter and never replaced; all eight public methods go through it.
     */
    private SubscribeModel mSubscribeModel = new SubscribeModel();

    static {
        fixHelper.fixfunc(new int[]{12521, 12522, 12523, 12524, 12525, 12526, 12527, 12528});
    }

    /**
     * Static accessors that return the base class's view field to the callback classes. The shown
     * callbacks use only access$000; the other fifteen return the same field.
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

    /**
     * Shows the user's saved list, or an empty one when none is available, through
     * SubscribePresenter$1.
     */
    @Override
    public void queryMycates() {
        mSubscribeModel.getMycateslist(new SubscribePresenter$1(this));
    }
    @Override
    public void querySubClassify() {
        mSubscribeModel.getSubClassify(new SubscribePresenter$2(this));
    }
    @Override
    public void queryBookcates(final String channelCode) {
        mSubscribeModel.getSubInfo(channelCode, new SubscribePresenter$3(this));
    }
    @Override
    public void requestMyCateslist(String channelCode) {
        mSubscribeModel.requestMyCateslist(channelCode, new SubscribePresenter$4(this));
    }
    @Override
    public void requestSubClassify() {
        mSubscribeModel.requestSubClassify(new SubscribePresenter$6(this));
    }
    @Override
    public void requstAddCates(final String channelId, final String channelName, final int isAdd, final int isSpecial) {
        // channelId is the user's login id, channelName the resource, isAdd its row, isSpecial 1 to add, 0 to remove
        String url = BaseRequestUrl.getInstance().getMyaddcates(channelId, channelName, isSpecial);
        // The URL is built from channelId, channelName and isSpecial before the model call. isAdd
        // is used only as the position handed to SubscribePresenter$7, and isSpecial is both sent
        // and passed back as the item type.
        mSubscribeModel.requestAddcCates(url, channelName, isSpecial, new SubscribePresenter$7(this, isAdd, isSpecial));
    }
    @Override
    public void requestBookcates(final String channelCode) {
        // The channel code is not sent to the model; SubscribePresenter$5 keeps it for the
        // follow-up queryBookcates.
        mSubscribeModel.requestBookcates(new SubscribePresenter$5(this, channelCode));
    }
    @Override
    public void stickItem(String channelId , boolean  isSticky) {
        // updateTopid is called before queryMycates, so the list is re-read only after the change
        // has been issued.
        mSubscribeModel.updateTopid(channelId, isSticky);
        queryMycates();
    }
}
