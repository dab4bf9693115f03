/*
 * Connects the web-view screen to its models. Each contract method starts one request on the
 * web-view model or the friend model and hands it a new callback bound to this presenter. The
 * callbacks run later and reach the view through the static access methods, which all return the
 * same inherited view field. Because they read that field at reply time, they see whatever view is
 * attached when the answer arrives.
 */
package com.eldero.android.product.softexpo.function.webview.mvp;

import com.ali.fixHelper;
import com.eldero.android.platform.base.BasePresenterImp;
import com.eldero.android.platform.base.BaseView;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;
import com.eldero.android.product.softexpo.function.friend.mvp.SoftExpoFriendModel;
import com.eldero.android.product.softexpo.function.login.mvp.SoftExpoUserEntity;

public class SoftExpoWebViewPresenter extends BasePresenterImp<SoftExpoWebViewConstract.View>
        implements SoftExpoWebViewConstract.Presenter {
    /**
     * Both models are created with the presenter and shared by all of its requests.
     */
    private SoftExpoWebViewModel webViewModel = new SoftExpoWebViewModel();
    private SoftExpoFriendModel friendModel = new SoftExpoFriendModel();

    // binds the bodies of the native methods below
    static {
        fixHelper.fixfunc(new int[]{7424, 7425, 7426, 7427});
    }

    // accessors called by the native bodies of the request callbacks
    static BaseView access$000(SoftExpoWebViewPresenter presenter) {
        return presenter.view;
    }

    static BaseView access$100(SoftExpoWebViewPresenter presenter) {
        return presenter.view;
    }

    static BaseView access$200(SoftExpoWebViewPresenter presenter) {
        return presenter.view;
    }

    static BaseView access$300(SoftExpoWebViewPresenter presenter) {
        return presenter.view;
    }

    static BaseView access$400(SoftExpoWebViewPresenter presenter) {
        return presenter.view;
    }

    @Override
    public void requestArticle(InfoListEntity.InfoEntity infoEntity) {
        webViewModel.requestArticle(infoEntity, new SoftExpoWebViewPresenter$1(this));
    }

    @Override
    public void shareTJ(String conferenceid, String userid, String infoid, String lx) {
        // The share callback ignores both outcomes, so nothing reaches the view for this request.
        webViewModel.share_tj(conferenceid, userid, infoid, lx, new SoftExpoWebViewPresenter$2(this));
    }

    @Override
    public void info_sc(String userid, String conferenceid, String infoid, String type, String cateid) {
        webViewModel.info_sc(userid, conferenceid, infoid, type, cateid, new SoftExpoWebViewPresenter$3(this));
    }

    @Override
    public void addFriend(String friendphone, SoftExpoUserEntity.UserBean userBean) {
        // The add-friend result reaches the view as a toast through SoftExpoWebViewPresenter$4.
        friendModel.addFriend(friendphone, userBean, new SoftExpoWebViewPresenter$4(this));
    }

}
