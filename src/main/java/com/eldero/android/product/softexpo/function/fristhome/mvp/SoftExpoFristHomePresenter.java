/*
 * Drives the first home screen. Each Presenter call goes to one of four models, and results come
 * back either to this class, which is also the home model's RequestCallback, or to one of four
 * small callback classes. Results reach the view only when it is non-null. Centre columns and hot
 * words are shown from storage first and then from the server, so the view can be updated twice in
 * a row. The access$ methods give those callback classes the view field.
 */
package com.eldero.android.product.softexpo.function.fristhome.mvp;

import com.ali.fixHelper;
import com.eldero.android.platform.base.BasePresenterImp;
import com.eldero.android.platform.base.BaseView;
import com.eldero.android.product.base.column.mvp.ColumnEntity;
import com.eldero.android.product.base.indexFrame.mvp.IndexFrameEntity;
import com.eldero.android.product.base.infolist.mvp.InfoListModel;
import com.eldero.android.product.config.BaseConfig;
import com.eldero.android.product.softexpo.function.exhibitor.mvp.SoftExpoSearchHotEntity;
import com.eldero.android.product.softexpo.function.exhibitor.mvp.SoftExpoExhibitorModel;
import com.eldero.android.product.softexpo.function.friend.mvp.SoftExpoFriendModel;
import com.eldero.android.product.softexpo.function.login.mvp.SoftExpoUserEntity;

import java.util.List;

public class SoftExpoFristHomePresenter extends BasePresenterImp<SoftExpoFristHomeConstract.View> implements SoftExpoFristHomeConstract.Presenter,SoftExpoFristHomeConstract.RequestCallback {

    /**
     * Each model is built with the presenter; homeModel opens the app database from
     * MyApplication.daoConfig.
     */
    private SoftExpoFristHomeModel homeModel = new SoftExpoFristHomeModel();
    private InfoListModel listModel = new InfoListModel();
    private SoftExpoFriendModel friendModel = new SoftExpoFriendModel();
    private SoftExpoExhibitorModel exhibitorModel = new SoftExpoExhibitorModel();

    static {
        fixHelper.fixfunc(new int[]{11171, 11172, 11173, 11174, 11175, 11176, 11177, 11178, 11179, 11180, 11181, 11182,
                11183, 11184, 11185, 11186, 11187});
    }

    /**
     * access$000 to access$500 all return the same view. The numbers only tell which callback
     * class uses each one.
     */
    static BaseView access$000(SoftExpoFristHomePresenter presenter) {
        return presenter.view;
    }

    static BaseView access$100(SoftExpoFristHomePresenter presenter) {
        return presenter.view;
    }

    static BaseView access$200(SoftExpoFristHomePresenter presenter) {
        return presenter.view;
    }

    static BaseView access$300(SoftExpoFristHomePresenter presenter) {
        return presenter.view;
    }

    static BaseView access$400(SoftExpoFristHomePresenter presenter) {
        return presenter.view;
    }

    static BaseView access$500(SoftExpoFristHomePresenter presenter) {
        return presenter.view;
    }

    @Override
    public native void channelsSuccessed(List<IndexFrameEntity.ChannelsBean> list);

    @Override
    public native void getColumnSuccessed(List<ColumnEntity.ResourceEntity> list);

    /**
     * Reached only from the request callback, and only when the server's flag differs from the
     * stored one.
     */
    @Override
    public void requestColumnSuccessed(List<ColumnEntity.ResourceEntity> list) {
        // the refreshed children of the centre column
        if (view != null) {
            view.showCenterView(list);
        }
    }

    @Override
    public void getCenterColumnSuccessed(List<ColumnEntity.ResourceEntity> list) {
        if (view != null) {
            view.showCenterView(list);
        }
    }

    @Override
    public void failed(String msg) {
        if (view != null) {
            view.showToast(msg);
        }
    }

    @Override
    public void onDataNotAvailable() {
        // nothing stored yet, or the server has no children: the centre stays as it is
    }

    /**
     * 获取频道
     */
    @Override
    public native void requestChannelsList();

    @Override
    public native void getChannelsList();

    @Override
    public native void getColInfo(String colCode);

    @Override
    public native void requestColUrl(String colCode);

    @Override
    public void getBanner(String columnCode, int size) {
        // banners are not stored: they always come from the server
        requestBanner(columnCode, size);
    }

    @Override
    public void requestBanner(String columnCode, int size) {
        // Asks the info-list model for entries of columnCode, up to size of them; the answer goes
        // to SoftExpoFristHomePresenter$1.
        listModel.requestInfoList(new BaseConfig().infolistapi, "1", "", "", columnCode, 1, size,
                new SoftExpoFristHomePresenter$1(this));
    }

    @Override
    public void addFriend(String kdNo,SoftExpoUserEntity.UserBean myBean) {
        // kdNo: the phone of the user to add; myBean: the saved user who adds
        friendModel.addFriend(kdNo, myBean, new SoftExpoFristHomePresenter$3(this, myBean));
    }

    @Override
    public void getCenterColInfo(String colCode) {
        // the stored children first, then the server's
        homeModel.queryCenterCates(colCode, this);
        // queryCenterCates answers synchronously, so the stored children reach the view before
        // this request is sent. For example, if 8 children are stored and the server's flag is
        // unchanged, the view is updated only once.
        homeModel.requestCates(colCode, this);
    }

    @Override
    public void getFriendInfo(String kdNo) {
        // kdNo: the code scanned, or a phone
        friendModel.getFriendUserInfo(kdNo, new SoftExpoFristHomePresenter$2(this));
    }

    @Override
    public void getHotSearch() {
        // the stored hot words first, then the server's
        List<SoftExpoSearchHotEntity> list = exhibitorModel.getSearchHotList();
        // An empty or missing stored list is not shown, so the view keeps what it had until the
        // server answers.
        if (view != null && list != null && !list.isEmpty()) {
            view.showHotSearch(list);
        }
        // The server is asked every time, even after stored words were shown.
        requestHotSearch();
    }

    @Override
    public void requestHotSearch() {
        // Results go to SoftExpoFristHomePresenter$4, which passes only the hot words on to the
        // view.
        exhibitorModel.requestHotSearch(new SoftExpoFristHomePresenter$4(this));
    }
}
