/*
 * Shows the centre grid of home-screen columns and opens the matching screen when an item is
 * tapped. getFragment stores the column list in the arguments, and initData reads it back and
 * gives it to the adapter. initData uses the adapter built in initView, so initView must have run
 * first. A layout listener fits two rows to the grid's height by halving it and posting the result
 * to the adapter. onResume reloads the saved user so the YHRC item can send a logged-out user to
 * login.
 */
package com.eldero.android.product.softexpo.function.fristhome.fragment;

import android.Manifest;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.ali.fixHelper;
import com.amap.api.location.AMapLocationClient;
import com.eldero.android.platform.base.BaseFragment;
import com.eldero.android.product.R;
import com.eldero.android.product.base.column.activity.SoftExpoColumnScrollActivity;
import com.eldero.android.product.base.column.mvp.ColumnEntity;
import com.eldero.android.product.softexpo.function.exhibitor.activity.SoftExpoHotExhibitorActivity;
import com.eldero.android.product.softexpo.function.fristhome.adapter.SoftExpoFristCenterGridAdapter;
import com.eldero.android.product.softexpo.function.login.activtiy.SoftExpoMsgCodeLoginActivity;
import com.eldero.android.product.softexpo.function.login.mvp.SoftExpoUserEntity;
import com.eldero.android.product.softexpo.function.login.mvp.SoftExpoUserModel;
import com.eldero.android.product.softexpo.function.route.activity.SoftExpoRouteActivity;
import com.eldero.android.product.softexpo.function.schedule.activity.SoftExpoScheduleActivity;
import com.eldero.android.product.softexpo.function.schedule.activity.SoftExpoUserScheduleActivity;
import com.eldero.android.product.softexpo.function.webview.activity.SoftExpoWebviewActivity;
import com.eldero.android.product.softexpo.util.MyToast;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;

import org.xutils.view.annotation.ViewInject;

public class SoftExpoFristCenterFragment extends BaseFragment {

    /**
     * After initData this is the same object the adapter holds, so click positions map to the rows
     * shown.
     */
    private  ArrayList<ColumnEntity.ResourceEntity> list = new ArrayList<>();
    /**
     * These item codes are compared with each entry's getResourceId() in the click handler. An
     * entry with a hudong address is checked before any of them.
     */
    private static String ZN = "110";
    private static String RC = "102";
    private static String ZSRC = "103";
    private static String RQZS = "104";
    private static String HDZX = "111";
    private static String YHRC = "115";

    private SoftExpoFristCenterGridAdapter adapter;
    public AMapLocationClient mLocationClient = null;

    /**
     * The last half-height handed to the adapter. It starts at 0, so the first positive
     * measurement always counts.
     */
    private int itemHeight;
    private int windowWidth = 0;

    private int margin = 0;

    /**
     * Filled by xUtils view injection from the content layout; initView needs it already set.
     */
    @ViewInject(R.id.center_grid)
    private GridView center_grid;

    /**
     * Built from the host activity in initView and used only for the location request of the ZN
     * item.
     */
    private RxPermissions rxPermissions;
    /**
     * Reloaded in each onResume, so a login finished on another screen is seen when the user
     * returns here.
     */
    private SoftExpoUserEntity.UserBean userBean;

    static {
        fixHelper.fixfunc(new int[]{3880, 3881, 3882, 3883, 3884, 3885, 3886, 3887, 3888, 3889});
    }

    /**
     * The key "center_column" must match the one initData reads.
     */
    public static Fragment getFragment(ArrayList<ColumnEntity.ResourceEntity> columnBeans){
        SoftExpoFristCenterFragment fragment = new SoftExpoFristCenterFragment();
        Bundle bundle = new Bundle();
        // ResourceEntity is Parcelable, so the list goes in as a Parcelable list.
        bundle.putParcelableArrayList("center_column",columnBeans);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Static bridges that let the listener classes reach this fragment's private handlers; each
     * one only forwards its arguments.
     */
    static void access$lambda$0(SoftExpoFristCenterFragment fragment) {
        fragment._lambda$initView$162();
    }

    static void access$lambda$1(SoftExpoFristCenterFragment fragment) {
        fragment._lambda$initView$163();
    }

    static void access$lambda$2(SoftExpoFristCenterFragment fragment, AdapterView adapterView, View view, int position, long id) {
        fragment._lambda$initView$165(adapterView, view, position, id);
    }

    static void access$lambda$3(SoftExpoFristCenterFragment fragment, String id, String name, Boolean granted) {
        fragment._lambda$null$164(id, name, granted);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_softexpo_frist_center;
    }

    @Override
    protected void initData() {
        // Without arguments, or with no list under the key, list stays empty and the grid shows
        // nothing.
        Bundle bundle = getArguments();
        ArrayList<ColumnEntity.ResourceEntity> columns = bundle == null ? null
                : bundle.<ColumnEntity.ResourceEntity>getParcelableArrayList("center_column");
        if (columns != null) {
            list = columns;
        }
        // This runs even when no list was found, so the adapter always ends up with a list.
        adapter.dataChange(list);
    }

    @Override
    protected void initView() {
        rxPermissions = new RxPermissions(getActivity());
        adapter = new SoftExpoFristCenterGridAdapter(getActivity());
        center_grid.setAdapter(adapter);
        // This fires on every layout of the tree; the height check in _lambda$initView$163 stops
        // the redraw it causes from repeating.
        center_grid.getViewTreeObserver().addOnGlobalLayoutListener(SoftExpoFristCenterFragment$$Lambda$2.lambdaFactory$(this));
        center_grid.setOnItemClickListener(SoftExpoFristCenterFragment$$Lambda$3.lambdaFactory$(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // the saved user, null when logged out
        userBean = new SoftExpoUserModel().getSoftExpoUser();
    }

    @Override
    public void setPresenter() {
    }

    /** Gives the grid's rows the height measured. */
    private void _lambda$initView$162() {
        // viewChange redraws the grid, which triggers another layout, but the height is then
        // unchanged, so no further post follows.
        adapter.viewChange(itemHeight);
    }

    /**
     * Once the grid is laid out, its two rows share its height; the rows change after this layout
     * pass.
     */
    private void _lambda$initView$163() {
        // For example, a grid 600 px high gives rows of 300. The next layout measures 600 again,
        // 300 equals itemHeight, and nothing is posted. A height of 0 before measuring is skipped.
        int height = center_grid.getHeight() / 2;
        if (height > 0 && height != itemHeight) {
            itemHeight = height;
            // The update is posted rather than made here, so the adapter does not change during
            // the layout pass that is running.
            center_grid.post(SoftExpoFristCenterFragment$$Lambda$1.lambdaFactory$(this));
        }
    }

    /**
     * A grid item opens its screen: the web screen when it has an interactive (hudong) address,
     * else by its code; the route asks for the location first, my meetings for a login.
     */
    private void _lambda$initView$165(AdapterView adapterView, View view, int position, long id) {
        ColumnEntity.ResourceEntity entity = list.get(position);
        String code = entity.getResourceId();
        String name = entity.getResourceName();
        // The web address wins over the code: an entry with code RC and a non-empty hudong address
        // still opens the web screen.
        if (!TextUtils.isEmpty(entity.getHudongUrl())) {
            SoftExpoWebviewActivity.intentActivity(getActivity(), entity.getHudongUrl(), name, "", "", "", "", "");
        } else if (RC.equals(code)) {
            SoftExpoScheduleActivity.intentActivity(getActivity(), code, name);
        } else if (RQZS.equals(code)) {
            SoftExpoHotExhibitorActivity.intentActivity(getActivity(), name);
        } else if (YHRC.equals(code)) {
            // userBean is the value read in the last onResume.
            if (userBean == null) {
                SoftExpoMsgCodeLoginActivity.intentLogin(getActivity(), "home");
            } else {
                SoftExpoUserScheduleActivity.intentActivity(getActivity(), name);
            }
        } else if (ZN.equals(code)) {
            // The answer arrives asynchronously, so the code and name travel inside the Action1.
            rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(SoftExpoFristCenterFragment$$Lambda$4.lambdaFactory$(this, code, name));
        } else {
            // Every code not matched above, ZSRC and HDZX included, opens the column scroll
            // screen.
            SoftExpoColumnScrollActivity.intent(getActivity(), code, name);
        }
    }

    /** The location allowed: the route screen, titled with the item's name; refused: a word why not. */
    private void _lambda$null$164(String id, String name, Boolean granted) {
        if (granted) {
            SoftExpoRouteActivity.intentActivity(getActivity(), name);
        } else {
            MyToast.getInstance().showToast(getString(R.string.softexpo_home_location_refused));
        }
    }

    public native boolean checkDeviceHasNavigationBar();
}
