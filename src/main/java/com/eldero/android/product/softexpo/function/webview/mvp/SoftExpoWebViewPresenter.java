package com.eldero.android.product.softexpo.function.webview.mvp;

import com.ali.fixHelper;
import com.eldero.android.platform.base.BasePresenterImp;
import com.eldero.android.platform.base.BaseView;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;
import com.eldero.android.product.softexpo.function.friend.mvp.SoftExpoFriendModel;
import com.eldero.android.product.softexpo.function.login.mvp.SoftExpoUserEntity;

/**
 * Presenter for the web view screen; it owns one web view model and one friend model, each created
 * with the presenter and kept for its whole life.
 */
public class SoftExpoWebViewPresenter extends BasePresenterImp<SoftExpoWebViewConstract.View>
        implements SoftExpoWebViewConstract.Presenter {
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
    public void shareTJ(String str, String str2, String str3, String str4) {
        webViewModel.share_tj(str, str2, str3, str4, new SoftExpoWebViewPresenter$2(this));
    }

    @Override
    public void info_sc(String str, String str2, String str3, String str4, String str5) {
        webViewModel.info_sc(str, str2, str3, str4, str5, new SoftExpoWebViewPresenter$3(this));
    }

    /**
     * Sends the friend request through friendModel, whose callback type is
     * SoftExpoFriendConstract.RequestCallback rather than this screen's contract.
     */
    @Override
    public void addFriend(String str, SoftExpoUserEntity.UserBean userBean) {
        friendModel.addFriend(str, userBean, new SoftExpoWebViewPresenter$4(this));
    }

}
