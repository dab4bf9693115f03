/*
 * Connects the message screen's view to MessageBlf. queryInfoList shows the stored first page,
 * requestRefresh fetches page 1, and requestMore fetches the page after nowpage. Each uses its own
 * callback class, and those callbacks update nowpage and the view. The callbacks read the view
 * through the access$ methods, so they act on whatever view is attached when the reply arrives.
 */
package com.eldero.android.product.base.message.mvp;

import com.ali.fixHelper;
import com.eldero.android.platform.base.BasePresenterImp;
import com.eldero.android.platform.base.BaseView;

public class MessagePresenter extends BasePresenterImp<MessageConstract.View> implements MessageConstract.Presenter {

    private MessageBlf mMessageBlf;
    /** The last page shown (1 after a refresh). */
    int nowpage = 1;

    // 注册原生方法实现
    static {
        fixHelper.fixfunc(new int[]{4621, 4622, 4623});
    }

    public MessagePresenter() {
        mMessageBlf = new MessageBlf();
    }

    static BaseView access$000(MessagePresenter presenter) {
        return presenter.view;
    }

    static BaseView access$100(MessagePresenter presenter) {
        return presenter.view;
    }

    static BaseView access$200(MessagePresenter presenter) {
        return presenter.view;
    }

    static BaseView access$300(MessagePresenter presenter) {
        return presenter.view;
    }

    static BaseView access$400(MessagePresenter presenter) {
        return presenter.view;
    }

    static BaseView access$500(MessagePresenter presenter) {
        return presenter.view;
    }

    @Override
    public void queryInfoList() {
        mMessageBlf.getInfoList(new MessagePresenter$1(this));
    }

    @Override
    public void requestRefresh() {
        // A refresh always asks for page 1 with an empty classId, while requestMore passes the
        // caller's classId.
        mMessageBlf.requestInfoList("", 1, new MessagePresenter$2(this));
    }

    @Override
    public void requestMore(String classId) {
        // Since nowpage advances only when a reply succeeds, two calls made before the first reply
        // both ask for the same page.
        mMessageBlf.requestInfoList(classId, nowpage + 1, new MessagePresenter$3(this));
    }
}
