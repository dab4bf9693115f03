/*
 * Shows the weather for the chosen city and a block of service entries for one category.
 * newInstance stores the category id in the arguments. initView restores the saved city and wires
 * the city row, and initData asks the presenter for the weather and the category's columns.
 * Tapping the city row runs a chain: a location permission request, a one-shot location fix, a
 * "longitude,latitude" message through MyHandle, and a presenter city lookup. changeCity then
 * saves and shows a city the user accepts, and presenter callbacks fill the views through
 * showWeatherInfo and showColumnList.
 */
package com.eldero.android.product.base.light.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.eldero.android.platform.base.BaseFragment;
import com.eldero.android.platform.utils.GetLocationUtil;
import com.eldero.android.product.R;
import com.eldero.android.product.base.column.mvp.ColumnEntity;
import com.eldero.android.product.base.light.mvp.LightContract;
import com.eldero.android.product.base.light.mvp.WeatherEntity;
import com.eldero.android.product.base.light.view.AddView;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.lang.ref.WeakReference;
import java.util.List;

import org.xutils.view.annotation.ViewInject;
import android.Manifest;
import com.eldero.android.platform.utils.SPUtils;
import com.eldero.android.platform.utils.ToastUtils;
import com.eldero.android.product.base.light.mvp.LightModel;
import com.eldero.android.product.base.light.mvp.LightPresenter;
import com.eldero.android.product.config.BaseConfig;
import com.eldero.android.product.view.CityChangeDialog;

public class LightListFragment extends BaseFragment<LightContract.Presentr> implements LightContract.View{
    public static final String CATE_ID = "CATE_ID";
    private String cateId;
    @ViewInject(R.id.weather_city_r1)
    private RelativeLayout weather_city_r1;
    @ViewInject(R.id.weather_temp_r1)
    private RelativeLayout weather_temp_r1;
    @ViewInject(R.id.weather_airquality_r1)
    private RelativeLayout weather_airquality_r1;
    /**
     * Injected from the same id as weather_city_r1, so both fields hold one view.
     */
    @ViewInject(R.id.weather_city_r1)
    private RelativeLayout cityRl;
    @ViewInject(R.id.weather_temp_txt)
    private TextView weather_temp_txt;
    @ViewInject(R.id.city_txt)
    private TextView city_txt;
    @ViewInject(R.id.temperature_txt)
    private TextView temperature_txt;
    @ViewInject(R.id.airquality_level)
    private TextView airquality_level;
    @ViewInject(R.id.airquality_txt)
    private TextView airquality_txt;
    @ViewInject(R.id.weather_temp_img)
    private ImageView weather_temp_img;

    @ViewInject(R.id.add_grad_view)
    private LinearLayout add_grad_view;


    /**
     * Together with citycode, this is the city whose weather is requested. changeCity saves both,
     * and initView reads them back.
     */
    public String cityname;
    private GetLocationUtil mGetLocationUtil;
    private String citycode;
    private AddView myaddView;
    /**
     * Posts the located point to the presenter; its messages are cleared in onDestroy.
     */
    private MyHandle mHandle;
    private RxPermissions mRxPermissions;

    // 由 fixHelper 绑定本地方法实现
    static {
        fixHelper.fixfunc(new int[]{3298, 3299, 3300, 3301, 3302, 3303, 3304, 3305, 3306, 3307, 3308, 3309});
    }

    /**
     * Bridges that let the listener classes reach the private handlers.
     */
    static void access$000(LightListFragment fragment, View view) {
        fragment.onViewClicked(view);
    }

    static void access$100(LightListFragment fragment, Boolean granted) {
        fragment.onLocationPermissionResult(granted);
    }

    /**
     * The user switches to the located city ("name,code"): its weather is shown from now on.
     */
    void changeCity(String city) {
        // For example, "A,101" gives cityname "A" and citycode "101". Text without a comma makes
        // the [1] access throw ArrayIndexOutOfBoundsException, and any parts after a second comma
        // are ignored.
        String[] nameAndCode = city.split(",");
        cityname = nameAndCode[0];
        citycode = nameAndCode[1];
        // Saved here so that initView picks the same city the next time the fragment is created.
        SPUtils.put(LightModel.CITYNAME, cityname);
        SPUtils.put(LightModel.CITYCODE, citycode);
        city_txt.setText(cityname);
        presenter.requestWeatherInfo(citycode, cityname);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_light_list;
    }

    public static LightListFragment newInstance(String cateid) {
        Bundle bundle = new Bundle();
        bundle.putString(CATE_ID, cateid);
        LightListFragment lightListFragment = new LightListFragment();
        lightListFragment.setArguments(bundle);
        return lightListFragment;
    }

    @Override
    protected void initView() {
        // getArguments is null unless the fragment was made through newInstance or given arguments
        // some other way.
        cateId = getArguments().getString(CATE_ID);
        mHandle = new MyHandle(this);
        mRxPermissions = new RxPermissions(getActivity());
        myaddView = new AddView(getActivity());
        // BaseConfig values are passed as the fallback to SPUtils.get.
        cityname = (String) SPUtils.get(LightModel.CITYNAME, BaseConfig.CITYNAME);
        citycode = (String) SPUtils.get(LightModel.CITYCODE, BaseConfig.CITYCODE);
        city_txt.setText(cityname);
        // cityRl is the same view as weather_city_r1, which onViewClicked checks by id.
        cityRl.setOnClickListener(LightListFragmentClickListener.newListener(this));
    }

    @Override
    protected void initData() {
        presenter.requestWeatherInfo(citycode, cityname);
        // the saved services first, then the server's
        presenter.getColInfo(cateId);
        presenter.requestColUrl(cateId);
    }

    // 天气图标集合
    public static void setWeatherPic(ImageView view, String img) {
        // Picks a level of the view's drawable from the weather icon's file name, from 1 for
        // "qing.png" up to 13 for "daxue.png". An unknown or null name leaves the level unchanged.
        if ("qing.png".equals(img)) {
            view.setImageLevel(1);
        } else if ("duoyun.png".equals(img)) {
            view.setImageLevel(2);
        } else if ("yin.png".equals(img)) {
            view.setImageLevel(3);
        } else if ("xiaoyu.png".equals(img)) {
            view.setImageLevel(4);
        } else if ("zhongyu.png".equals(img)) {
            view.setImageLevel(5);
        } else if ("zhenyu.png".equals(img)) {
            view.setImageLevel(6);
        } else if ("leizhenyu.png".equals(img)) {
            view.setImageLevel(7);
        } else if ("dayu.png".equals(img)) {
            view.setImageLevel(8);
        } else if ("baoyu.png".equals(img)) {
            view.setImageLevel(9);
        } else if ("yujiaxue.png".equals(img)) {
            view.setImageLevel(10);
        } else if ("xiaoxue.png".equals(img)) {
            view.setImageLevel(11);
        } else if ("zhongxue.png".equals(img)) {
            view.setImageLevel(12);
        } else if ("daxue.png".equals(img)) {
            view.setImageLevel(13);
        }
    }

    private void onViewClicked(View view) {
        // Only the city row is handled; other ids are ignored.
        if (view.getId() == R.id.weather_city_r1) {
            locationOnClick();
        }
    }

    public void locationOnClick() {
        // RxPermissions emits one Boolean for both permissions, true only when both are granted,
        // and LocationPermissionAction forwards it to onLocationPermissionResult.
        mRxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(LocationPermissionAction.newAction(this));
    }

    /*定位权限请求结果*/
    private void onLocationPermissionResult(Boolean granted) {
        if (granted) {
            location();
        } else {
            ToastUtils.showToast(getActivity(), getString(R.string.light_location_refused));
        }
    }

    /*开始定位*/
    private void location() {
        // An earlier locating that is still in progress is stopped before a new one starts.
        if (mGetLocationUtil != null) {
            mGetLocationUtil.stopLocation();
        }
        // The dialog is cancelable (last argument), but cancelling it does not stop locating.
        final ProgressDialog progressDialog = ProgressDialog.show(getActivity(), null, getString(R.string.light_locating), true, true);
        final GetLocationUtil locationUtil = new GetLocationUtil(getActivity());
        mGetLocationUtil = locationUtil;
        locationUtil.startLocation(location -> {
            locationUtil.stopLocation();
            // Clears the field only if no newer locating has replaced it, so onDestroy can still
            // stop the newer one.
            if (mGetLocationUtil == locationUtil) {
                mGetLocationUtil = null;
            }
            progressDialog.dismiss();
            // An error code of 0 counts as success. Any other code, or no location at all, shows
            // the failure toast.
            if (location != null && location.getErrorCode() == 0) {
                // Longitude comes first, for example "120.1,30.2", and MyHandle passes it to
                // presenter.requestCityInfo.
                mHandle.obtainMessage(0, location.getLongitude() + "," + location.getLatitude()).sendToTarget();
            } else {
                ToastUtils.showToast(getActivity(), getString(R.string.light_location_failed));
            }
        });
    }

    @Override
    public void onDestroy() {
        if (mGetLocationUtil != null) {
            mGetLocationUtil.stopLocation();
        }
        // A null token removes every pending message, so no city lookup reaches the presenter
        // after teardown.
        mHandle.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /*切换城市弹窗*/
    public void showCityChangeDialog(String mCityLat) {
        // Only the part before the first comma is shown in the dialog. The whole string goes to
        // the listener, which passes it to changeCity.
        String located = mCityLat.split(",")[0];
        CityChangeDialog dialog = new CityChangeDialog(getActivity(), located);
        dialog.setListener(new CityChangeClickListener(this, mCityLat));
        dialog.show();
    }

    @Override
    public void setPresenter() {
        presenter = new LightPresenter();
        // attachView links the presenter back to this fragment, which implements the view
        // contract.
        presenter.attachView(this);
    }

    @Override
    public void showWeatherInfo(WeatherEntity weatherEntity) {
        weather_temp_txt.setText(weatherEntity.getWeather());
        temperature_txt.setText(weatherEntity.getTemperature());
        airquality_level.setText(weatherEntity.getQuality());
        airquality_txt.setText(weatherEntity.getAqi());
        setWeatherPic(weather_temp_img, weatherEntity.getImg());
    }


    @Override
    public void showColumnList(List<ColumnEntity.ResourceEntity> list) {
        // Old entries are removed first, so repeated calls replace the block rather than append to
        // it.
        add_grad_view.removeAllViews();
        for (ColumnEntity.ResourceEntity entity : list) {
            add_grad_view.addView(myaddView.LifeAddGradView(entity));
        }
    }

    /**
     * Static, with a weak reference, so a pending message does not keep the fragment alive.
     * Messages for a collected fragment, or for one without a presenter, are dropped.
     */
    private static class MyHandle extends Handler {
        private WeakReference<LightListFragment> mFragment;

        // 由 fixHelper 绑定本地方法实现
        static {
            fixHelper.fixfunc(new int[]{5638, 1});
        }

        private MyHandle(LightListFragment fragment) {
            mFragment = new WeakReference<> (fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            LightListFragment fragment = mFragment.get();
            if (fragment != null && fragment.presenter != null) {
                // the located point: which city is it
                fragment.presenter.requestCityInfo((String) msg.obj);
            }
        }

    }
}
