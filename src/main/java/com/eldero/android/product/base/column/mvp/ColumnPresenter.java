package com.eldero.android.product.base.column.mvp;

import com.ali.fixHelper;
import com.eldero.android.platform.base.BasePresenterImp;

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
