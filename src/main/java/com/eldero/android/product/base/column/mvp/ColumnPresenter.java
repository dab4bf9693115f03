/*
 * Connects a ColumnContract.View to ColumnModel. Its methods queue order and visibility writes,
 * ask the server, or read stored rows, and each read hands the model a callback from this package
 * that looks the view up through access$000 when the result arrives. Failed requests fall back to
 * stored rows: requestAllcolUrl falls back to getAllcolInfo and requestColUrl to getColInfo. The
 * get...Columnlist methods attach the given view first, so results reach the most recently
 * attached view, and callbacks drop them when none is attached.
 */
package com.eldero.android.product.base.column.mvp;

import com.ali.fixHelper;
import com.eldero.android.platform.base.BasePresenterImp;

import java.util.List;

/**
 * 功能：栏目Presenter
 */
public class ColumnPresenter extends BasePresenterImp<ColumnContract.View> implements ColumnContract.Presenter {
    static {
        fixHelper.fixfunc(new int[]{2172, 2173, 2174, 2175, 2176, 2177, 2178, 2179});
    }

    private ColumnModel mColumnModel;

    public ColumnPresenter() {
        super();
        this.mColumnModel = new ColumnModel();
    }

    public ColumnPresenter(ColumnContract.View view) {
        this();
        attachView(view);
    }

    /** The attached view, for the callbacks of this package; null once detached. */
    static ColumnContract.View access$000(ColumnPresenter presenter) {
        return presenter.view;
    }

    @Override
    public void updateOrderId(final List<ColumnEntity.ResourceEntity> columnList, final String rescid) {
        // The model copies the list before queuing, so the caller may change it afterwards.
        mColumnModel.updateOrderId(columnList, rescid);
    }

    @Override
    public void updateIsShow(final ColumnEntity.ResourceEntity entity, final String isShow) {
        mColumnModel.updateIsShow(entity, isShow);
    }

    @Override
    public void requestColUrl(String rescid) {
        // Asks for the children of column rescid. On failure the callback calls getColInfo with
        // the same id, which shows the stored children or the no-data view.
        mColumnModel.requestCates(rescid, new ColumnPresenterRequestAllCallback(this, rescid));
    }

    @Override
    public void requestAllcolUrl(String rescid, String oldflag) {
        // oldflag: the isShow value ("1" shown, "0" not shown) of the columns wanted
        mColumnModel.requestAllcol(rescid, new ColumnPresenterRequestCallback(this, rescid, oldflag));
    }

    @Override
    public native void requestCardColUrl(String rescid, String oldflag, String instername);

    @Override
    public native void getFatherColInfo(String resourceid);

    @Override
    public void getColInfo(String oldflag) {
        // oldflag: the column whose stored children are wanted
        mColumnModel.queryCates(oldflag, new ColumnPresenterLoadAllCallback(this));
    }

    /**
     * queryAllcol takes the isShow value first and the channel second, the reverse of this
     * method's parameters.
     */
    @Override
    public void getAllcolInfo(String rescid, String oldflag) {
        mColumnModel.queryAllcol(oldflag, rescid, new ColumnPresenterLoadCallback(this, oldflag));
    }

    @Override
    public void getSlideColumnlist(ColumnContract.View view, String channelid) {
        attachView(view);
        // the server's tabs; the stored ones when the request fails
        requestAllcolUrl(channelid, "1");
    }

    /**
     * Reads only the stored shown rows and sends no request, so the view sees nothing newer than
     * the last saved answer.
     */
    @Override
    public void getRemenColumnlist(ColumnContract.View view, String channelid) {
        attachView(view);
        getAllcolInfo(channelid, "1");
    }

    /**
     * Stored not-shown rows; when there are none, the view gets an empty not-shown list rather
     * than the no-data view.
     */
    @Override
    public void getOthersColumnlist(ColumnContract.View view, String channelid) {
        attachView(view);
        getAllcolInfo(channelid, "0");
    }

    @Override
    public void getMultiColumnlist(ColumnContract.View view, String cateId) {
        attachView(view);
        // the server's children; the stored ones when the request fails
        requestColUrl(cateId);
    }

    /**
     * Same path as getSlideColumnlist: the server's shown columns, or the stored ones when the
     * request fails.
     */
    @Override
    public void getAboutColumnlist(ColumnContract.View view, String channelid) {
        attachView(view);
        requestAllcolUrl(channelid, "1");
    }
}
