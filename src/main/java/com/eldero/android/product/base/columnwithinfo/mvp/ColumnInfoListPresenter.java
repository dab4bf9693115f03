package com.eldero.android.product.base.columnwithinfo.mvp;

import com.ali.fixHelper;
import com.eldero.android.platform.base.BasePresenterImp;
import com.eldero.android.platform.base.BaseView;
import com.eldero.android.product.base.column.mvp.ColumnEntity;
import com.eldero.android.product.base.column.mvp.ColumnModel;
import com.eldero.android.product.base.infolist.mvp.InfoListModel;

import java.util.List;

/**
 * Presenter for a column page that shows a banner and an info list. It drives both from one column
 * resource list, using a column model and an info list model.
 */
public class ColumnInfoListPresenter extends BasePresenterImp<ColumnInfoListConstract.View> implements
        ColumnInfoListConstract.Presenter {

    /**
     * Created with the presenter, so every presenter owns its own model instances. None are shared
     * between screens.
     */
    private ColumnModel mColumnModel = new ColumnModel();
    private InfoListModel mInfoListModel = new InfoListModel();

    static {
        // Runs once when the class loads, before any instance exists. The ids are passed as they
        // stand, and the native methods below depend on this call having run.
        fixHelper.fixfunc(new int[]{10340, 10341, 10342, 10343, 10344, 10345});
    }

    public ColumnInfoListPresenter() {


    }

    // Accessors used by the native callback implementations
    static void access$000(ColumnInfoListPresenter presenter, List resourceList) {
        presenter.queryBannerList(resourceList);
    }

    static void access$100(ColumnInfoListPresenter presenter, List resourceList) {
        presenter.queryInfoList(resourceList);
    }

    static BaseView access$200(ColumnInfoListPresenter presenter) {
        // Returns the attached view, which can be null once the view detaches. Callers must check
        // it before use.
        return presenter.view;
    }

    static void access$300(ColumnInfoListPresenter presenter, List resourceList) {
        presenter.requestBannerInfo(resourceList);
    }

    static void access$400(ColumnInfoListPresenter presenter, List resourceList) {
        presenter.requestInfoList(resourceList);
    }

    static BaseView access$500(ColumnInfoListPresenter presenter) {
        return presenter.view;
    }

    static BaseView access$600(ColumnInfoListPresenter presenter) {
        return presenter.view;
    }

    static BaseView access$700(ColumnInfoListPresenter presenter) {
        return presenter.view;
    }

    static BaseView access$800(ColumnInfoListPresenter presenter) {
        return presenter.view;
    }

    static BaseView access$900(ColumnInfoListPresenter presenter) {
        return presenter.view;
    }

    @Override
    public  native void queryLocal(String columnname);

    @Override
    public native void requestRefresh(String columnname);

    /**
     * The query methods serve local data and the request methods go to the network. Both take the
     * resource list that the column callbacks deliver.
     */
    private native void queryInfoList(List<ColumnEntity.ResourceEntity> resourceList);
    private native void requestInfoList(List<ColumnEntity.ResourceEntity> resourceList);

    private native void requestBannerInfo(List<ColumnEntity.ResourceEntity> resourceList);
    private native void queryBannerList(List<ColumnEntity.ResourceEntity> resourceList);
}
