/*
 * Presenter of the weather screen, which turns view requests into calls on a weather model and a
 * column model. Each call is paired with a small callback object that holds this presenter.
 * Callbacks reach the view only through viewOf and do nothing when it returns null, so results
 * that arrive after detachment are dropped. Column loading runs in two steps: requestColUrl
 * fetches, and its success triggers getColInfo, which reads the columns and shows them.
 */
package com.eldero.android.product.base.light.mvp;

import com.ali.fixHelper;
import com.eldero.android.platform.base.BasePresenterImp;
import com.eldero.android.product.base.column.mvp.ColumnModel;
import com.eldero.android.platform.utils.SPUtils;
import com.eldero.android.product.BuildConfig;
import com.eldero.android.product.config.BaseConfig;

/**
 * 天气Presentr
 */
public class LightPresenter extends
        BasePresenterImp<LightContract.View> implements LightContract.Presentr {
    private LightModel mLightModel = new LightModel();
    private ColumnModel mColumnModel = new ColumnModel();

    static {
        fixHelper.fixfunc(new int[]{1432, 1433, 1434, 1435});
    }

    /**
     * Lets the callbacks reach the view, null once it is detached.
     */
    static LightContract.View viewOf(LightPresenter presenter) {
        return presenter.view;
    }

    @Override
    public void requestCityInfo(String coordStr) {
        // The saved city name is read here and stored in the callback. The model reads it again
        // separately for its own comparison.
        mLightModel.requstCityInfo(coordStr, new LightPresenterCityCallback(this, (String) SPUtils.get(LightModel.CITYNAME, BaseConfig.CITYNAME)));
    }

    @Override
    public void requestWeatherInfo(String citycode, String cityname) {
        // The application id is passed as the request key.
        mLightModel.requestWeatherInfo(BuildConfig.APPLICATION_ID, citycode, new LightPresenterWeatherCallback(this, cityname));
    }

    @Override
    public void requestColUrl(String ids) {
        mColumnModel.requestCates(ids, new LightPresenterColumnDataCallback(this, ids));
    }

    @Override
    public void getColInfo(String id) {
        mColumnModel.queryCates(id, new LightPresenterColumnCallback(this));
    }
}
