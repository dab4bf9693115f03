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

/**
 * Fragment showing weather, location-based city selection and a resource column grid for one
 * category.
 */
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
     * Both weather_city_r1 and cityRl are injected from the same view id, so they refer to one
     * view.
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


    public String cityname;
    private GetLocationUtil mGetLocationUtil;
    private String citycode;
    private AddView myaddView;
    private MyHandle mHandle;
    private ProgressDialog mProgressDialog;
    private RxPermissions mRxPermissions;

    // 由 fixHelper 绑定本地方法实现
    static {
        fixHelper.fixfunc(new int[]{3298, 3299, 3300, 3301, 3302, 3303, 3304, 3305, 3306, 3307, 3308, 3309});
    }

    @Override
    protected native int getContentViewId() ;

    /**
     * The category id travels in the arguments Bundle under CATE_ID, so it survives the fragment
     * being recreated.
     */
    public static LightListFragment newInstance(String cateid) {
        Bundle bundle = new Bundle();
        bundle.putString(CATE_ID, cateid);
        LightListFragment lightListFragment = new LightListFragment();
        lightListFragment.setArguments(bundle);
        return lightListFragment;
    }

    @Override
    protected native void initView() ;

    @Override
    protected native void initData() ;

    // 天气图标集合
    public static void setWeatherPic(ImageView view, String img) {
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

    private native void onViewClicked(View view) ;

    public native void locationOnClick() ;

    /*定位权限请求结果*/
    private native void onLocationPermissionResult(Boolean granted) ;

    /*开始定位*/
    private native void location() ;

    @Override
    public native void onDestroy() ;

    /*切换城市弹窗*/
    public native void showCityChangeDialog(String mCityLat) ;

    @Override
    public native void setPresenter() ;

    @Override
    public native void showWeatherInfo(WeatherEntity weatherEntity) ;


    @Override
    public native void showColumnList(List<ColumnEntity.ResourceEntity> list) ;

    /**
     * Static so it holds no implicit fragment reference. The WeakReference lets the fragment be
     * collected while messages are still queued.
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
        public native void handleMessage(Message msg) ;

    }
}
