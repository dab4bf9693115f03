package com.eldero.android.product.base.infolist.mvp;

import android.content.Context;

import com.eldero.android.platform.base.BasePresenterImp;
import com.eldero.android.product.config.BaseConfig;
import com.eldero.android.product.constant.Constant;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity.InfoEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目名称：资讯列表presenter层
 */
public class InfoListPresenter extends BasePresenterImp<InfoListConstract.View> implements InfoListConstract.Presenter {
    /**
     * Created in the constructor; every request goes through it.
     */
    private InfoListModel mInfoListModel;
    /**
     * The last page the list shows (1 after a refresh); load more asks for the one after it.
     */
    int page = 1;
    /**
     * The ids of the first page shown last, to count what a refresh brings new; null before the
     * first one.
     */
    private List<String> shownIds;

    public InfoListPresenter() {
        mInfoListModel= new InfoListModel();
    }

    public InfoListPresenter(Context context, InfoListConstract.View view) {
        this();
        attachView(view);
    }

    /** The view the callbacks report to; null once detached. */
    InfoListConstract.View getView() {
        return view;
    }

    /**
     * The items of a refreshed first page that the list did not show before (none on the first
     * load); the page becomes the one shown.
     */
    int countNew(List<InfoEntity> list) {
        List<String> ids = new ArrayList<>();
        int news = 0;
        for (InfoEntity entity : list) {
            ids.add(entity.getInfoId());
            if (shownIds != null && !shownIds.contains(entity.getInfoId())) {
                news++;
            }
        }
        shownIds = ids;
        return news;
    }

    /**
     * 请求资讯列表数据
     *
     * @param url      请求地址
     */
    @Override
    public void requestRefresh(String url, int operate, boolean isBanner) {
        // url: the column; operate: the rows of the first page
        mInfoListModel.requestInfoList(new BaseConfig().infolistapi, "1", "", "", url, 1, operate,
                new BannerRequestCallback(this, isBanner));
    }

    @Override
    public void queryInfoList(String resId, int i, boolean isBanner) {
        // page i of the column's rows kept on the phone
        List<InfoEntity> list = mInfoListModel.queryInfoList("5", resId, i);
        BannerRequestCallback callback = new BannerRequestCallback(this, isBanner);
        if (list != null && list.size() > 0) {
            callback.requestSuccessed(list);
        } else {
            callback.requestFailed("failed");
        }
    }

    //加载更多
    @Override
    public void requestMore(String url,String userid,String resourceid, String time, int type, int pageSize) {
        // the page after the last one shown
        mInfoListModel.requestInfoList(url, String.valueOf(type), userid, "", resourceid, page + 1, pageSize,
                new ListRequestCallback(this));
    }

    @Override
    public void refreshInfoList(String resId, int pageSize, String commonType) {
        requestRefresh(resId, pageSize, false);
    }

    @Override
    public void loadMoreInfoList(String resId, String commonType) {
        requestMore(new BaseConfig().infolistapi, "", resId, "", 1, Constant.TOPNUM);
    }

    @Override
    public void getRefreshInfo(String resId) {
        refreshInfoList(resId, Constant.TOPNUM, Constant.COMMONTYPE_ART);
    }

    @Override
    public void getMoreInfo(String resId) {
        loadMoreInfoList(resId, Constant.COMMONTYPE_ART);
    }
}
