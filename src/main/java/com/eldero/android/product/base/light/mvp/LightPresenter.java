package com.eldero.android.product.base.light.mvp;

import com.ali.fixHelper;
import com.eldero.android.platform.base.BasePresenterImp;
import com.eldero.android.product.base.column.mvp.ColumnModel;

/**
 * 天气Presentr
 */
public class LightPresenter extends
        BasePresenterImp<LightContract.View> implements LightContract.Presentr {
    /**
     * Each presenter builds its own model instances, so no request state is shared between
     * presenters.
     */
    private LightModel mLightModel = new LightModel();
    private ColumnModel mColumnModel = new ColumnModel();

    static {
        // The four ids here match the four native overrides below.
        fixHelper.fixfunc(new int[]{1432, 1433, 1434, 1435});
    }

    @Override
    public native void requestCityInfo(String coordStr);

    /**
     * Takes both a code and a name; the name is passed on to the callbacks built for the request.
     */
    @Override
    public native void requestWeatherInfo(String citycode, String cityname);

    @Override
    public native void requestColUrl(String ids);

    @Override
    public native void getColInfo(String id);
}
