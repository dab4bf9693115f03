/*
 * Contract for the service page. The Presentr turns coordinates into a city, fetches that city's
 * weather and loads the service columns. The View shows the weather, the columns, or an offer to
 * switch cities. RequestCallback returns the weather, a city, or a failure.
 */
package com.eldero.android.product.base.light.mvp;

import com.eldero.android.platform.base.BasePresenter;
import com.eldero.android.platform.base.BaseView;
import com.eldero.android.product.base.column.mvp.ColumnEntity;

import java.util.List;

/**
 * 服务页的契约: weather, the located city and the service columns.
 */
public class LightContract {

    public interface View extends BaseView {
        void showWeatherInfo(WeatherEntity weatherEntity);

        void showColumnList(List<ColumnEntity.ResourceEntity> list);

        /** The device is in another city ("name,code"): offer to switch to it. */
        void showCityChangeDialog(String mCityLat);
    }

    public interface Presentr extends BasePresenter<View> {
        void requestCityInfo(String coordStr);

        /**
         * Takes both the code and the name of the city.
         */
        void requestWeatherInfo(String citycode, String cityname);

        void requestColUrl(String ids);

        void getColInfo(String id);
    }

    public interface RequestCallback {
        void requestSuccessed(WeatherEntity weatherEntity);

        void requestCitySuccessed(String city);

        /**
         * Takes no message, unlike requestFailed in the other contracts.
         */
        void requestFailed();
    }
}
