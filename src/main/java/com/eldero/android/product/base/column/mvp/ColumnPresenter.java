package com.eldero.android.product.base.column.mvp;

import com.ali.fixHelper;
import com.eldero.android.platform.base.BasePresenterImp;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：栏目Presenter
 */
public class ColumnPresenter extends BasePresenterImp<ColumnContract.View> implements ColumnContract.Presenter {
    static {
        // Runs once when the class loads, before any presenter method below is called.
        fixHelper.fixfunc(new int[]{2172, 2173, 2174, 2175, 2176, 2177, 2178, 2179});
    }

    private ColumnModel mColumnModel;

    public ColumnPresenter() {
        // Base setup runs first, then the model is created, so mColumnModel is never null once
        // construction ends.
        super();
        this.mColumnModel = new ColumnModel();
    }

    /** A presenter attached to its view from the start. */
    public ColumnPresenter(ColumnContract.View view) {
        this();
        attachView(view);
    }

    @Override
    public void getSlideColumnlist(ColumnContract.View view, String rescid) {
        mColumnModel.queryCates(rescid, new ColumnPresenterLoadCallback(this, "1"));
        mColumnModel.requestCates(rescid, new ColumnPresenterRequestCallback(this, rescid, "1"));
    }

    @Override
    public void getMultiColumnlist(ColumnContract.View view, String rescid) {
        getSlideColumnlist(view, rescid);
    }

    /** The view, for the callbacks of this package. */
    ColumnContract.View getView() {
        return view;
    }

    /** Splits the columns by isShow: those equal to isShow are shown, the others not. */
    void showColumns(List<ColumnEntity.ResourceEntity> columnList, String isShow) {
        if (view == null) {
            return;
        }
        List<ColumnEntity.ResourceEntity> shown = new ArrayList<>();
        List<ColumnEntity.ResourceEntity> hidden = new ArrayList<>();
        for (ColumnEntity.ResourceEntity entity : columnList) {
            (isShow.equals(entity.getIsShow()) ? shown : hidden).add(entity);
        }
        view.showColumnList(shown);
        view.noShowColumnList(hidden);
    }

    @Override
    public native void updateOrderId(final List<ColumnEntity.ResourceEntity> columnList, final String rescid);

    @Override
    public native void updateIsShow(final ColumnEntity.ResourceEntity entity, final String isShow);

    @Override
    public native void requestColUrl(String rescid);

    @Override
    public native void requestAllcolUrl(String rescid, String oldflag);

    @Override
    public native void requestCardColUrl(String rescid, String oldflag, String instername);

    @Override
    public native void getFatherColInfo(String resourceid);

    @Override
    public native void getColInfo(String oldflag);

    @Override
    public native void getAllcolInfo(String rescid, String oldflag);
}
