package com.eldero.android.product.base.infolist.mvp;

import android.content.Context;

import com.eldero.android.platform.base.BasePresenterImp;

/**
 * 项目名称：资讯列表presenter层
 */
public class InfoListPresenter extends BasePresenterImp<InfoListConstract.View> implements InfoListConstract.Presenter {
    /**
     * Created in the constructor; none of the methods shown call it.
     */
    private InfoListModel mInfoListModel;
    public InfoListPresenter() {
        mInfoListModel= new InfoListModel();
    }

    public InfoListPresenter(Context context, InfoListConstract.View view) {
        this();
        attachView(view);
    }

    // the list screens' requests: the info list area's (compile level until then)
    @Override
    public native void refreshInfoList(String resourceId, int topNum, String commonType);

    @Override
    public native void loadMoreInfoList(String resourceId, String commonType);

    @Override
    public native void getRefreshInfo(String resourceId);

    @Override
    public native void getMoreInfo(String resourceId);

    @Override
    public native void setPresenter();

    /**
     * 请求资讯列表数据
     *
     * @param url      请求地址
     */
    @Override
    public void requestRefresh(String url, int operate, boolean isBanner) {
        // The callback is built and then dropped; nothing is requested and the arguments are
        // unused.
        new BannerRequestCallback(this, isBanner);
    }

    @Override
    public void queryInfoList(String resId, int i, boolean isBanner) {
        // As in requestRefresh, the callback is never passed anywhere.
        new BannerRequestCallback(this, isBanner);
    }

    //加载更多
    @Override
    public void requestMore(String url,String userid,String resourceid, String time, int type, int pageSize) {
        // Only the callback is created; nothing is requested with the paging arguments.
        new ListRequestCallback(this);
    }


}
