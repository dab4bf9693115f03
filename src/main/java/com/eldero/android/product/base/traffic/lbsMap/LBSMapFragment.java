/*
 * Shows a web map for one place given as latitude, longitude and address. When location permission
 * is granted and a fix is found, it shows a driving route to that place from the device instead.
 * initView reads the arguments and sets up the WebView and its back, forward and refresh buttons.
 * initData asks for location permission; the answer leads either straight to showMapView or to
 * location(), whose callback stores the fix and posts a message so that MyHandle calls
 * showMapView. longitude, latitude and locationName start empty and are filled only by a
 * successful fix, which is what switches the URL from marker to navigation.
 */
package com.eldero.android.product.base.traffic.lbsMap;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.eldero.android.platform.base.BaseFragment;
import com.eldero.android.platform.utils.GetLocationUtil;
import com.eldero.android.product.R;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.lang.ref.WeakReference;

import org.xutils.view.annotation.ViewInject;

public class LBSMapFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Bundle keys; the same strings as the extras LBSMapActivity uses.
     */
    public final static String LATITUDE   = "LATITUDE";
    public final static String LONGITUDE  = "LONGITUDE";
    public final static String ADDRESS    = "ADDRESS";
    @ViewInject(R.id.webview_forword_btn)
    private ImageView forwordBtn;
    @ViewInject(R.id.webview_refresh_btn)
    private ImageView refreshBtn;
    @ViewInject(R.id.webview_goback_btn)
    private ImageView gobackBtn;
    @ViewInject(R.id.webview)
    private WebView   webView;
    /**
     * lng, lat and add describe the destination from the arguments; longitude, latitude and
     * locationName hold the device's own fix.
     */
    private String    lng;
    private String    lat;
    private String add;
    /**
     * An empty string means no fix yet; showMapView tests both for emptiness.
     */
    private String longitude ="";
    private String latitude  ="";
    private String locationName = "";

    /**
     * Created only in location(), so onDestroyView checks it for null.
     */
    private ProgressDialog pDialog ;



    /**
     * Created in initView; onDestroyView uses it without a null check.
     */
    private MyHandle myHandle ;
    private       GetLocationUtil    mGetLocationUtil  ;

    /** AMap's web map pages: one place, or the way between two. */
    private static final String MAP_MARKER = "http://uri.amap.com/marker";
    private static final String MAP_NAVIGATION = "http://uri.amap.com/navigation";

    static {
        fixHelper.fixfunc(new int[]{6621, 6622, 6623, 6624, 6625, 6626, 6627, 6628, 6629, 6630, 6631});
    }

    /**
     * Static accessors: MyHandle uses access$300 and MyWebViewClient uses access$1000 and
     * access$1100. The setters access$602, access$702 and access$802 return the value they store.
     */
    static ImageView access$1000(LBSMapFragment fragment) {
        return fragment.gobackBtn;
    }

    static ImageView access$1100(LBSMapFragment fragment) {
        return fragment.forwordBtn;
    }

    static GetLocationUtil access$200(LBSMapFragment fragment) {
        return fragment.mGetLocationUtil;
    }

    static void access$300(LBSMapFragment fragment) {
        fragment.showMapView();
    }

    static ProgressDialog access$400(LBSMapFragment fragment) {
        return fragment.pDialog;
    }

    static MyHandle access$500(LBSMapFragment fragment) {
        return fragment.myHandle;
    }

    static String access$602(LBSMapFragment fragment, String value) {
        fragment.longitude = value;
        return value;
    }

    static String access$702(LBSMapFragment fragment, String value) {
        fragment.latitude = value;
        return value;
    }

    static String access$802(LBSMapFragment fragment, String value) {
        fragment.locationName = value;
        return value;
    }

    static WebView access$900(LBSMapFragment fragment) {
        return fragment.webView;
    }

    /**
     * Arguments go into a Bundle so that parpareParams can read them back; null values are stored
     * as null.
     */
    public static LBSMapFragment newInstance(String latitude, String longitude, String address) {
        Bundle bundle = new Bundle();
        bundle.putString(LATITUDE, latitude);
        bundle.putString(LONGITUDE, longitude);
        bundle.putString(ADDRESS, address);
        LBSMapFragment lbsMapFragment = new LBSMapFragment();
        lbsMapFragment.setArguments(bundle);
        return lbsMapFragment;
    }

    static void access$lambda$0(LBSMapFragment fragment, Boolean isGrant) {
        fragment._lambda$initData$100(isGrant);
    }

    @Override
    public void setPresenter() {
    }
    @Override
    protected int getContentViewId() {
        return R.layout.fragment_lbsmap;
    }
    /**
     * 初始化webview
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        // Setting a WebViewClient keeps link loads inside this WebView, and MyWebViewClient
        // updates the back and forward buttons after each page.
        webView.setWebViewClient(new MyWebViewClient());
    }





    @Override
    protected void initView() {
        // The handler is made first because both location()'s callback and onDestroyView use it.
        myHandle = new MyHandle(this);
        parpareParams();
        initWebView();
        gobackBtn.setOnClickListener(this);
        forwordBtn.setOnClickListener(this);
        refreshBtn.setOnClickListener(this);
    }
    @Override
    protected void initData() {
        // Both permissions are requested together, and RxPermissions emits one Boolean that is
        // true only if all of them are granted.
        new RxPermissions(getActivity())
                .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(LBSMapFragment$$Lambda$1.lambdaFactory$(this));
    }
    /**
     * The map page marks the place; once the device's own location is known, it shows the way
     * from there.
     */
    private void showMapView() {
        // Longitude comes before latitude; for lng 116.4, lat 39.9 and add "A B" this gives
        // 116.4,39.9,A%20B.
        String to = lng + "," + lat + "," + Uri.encode(add);
        String url;
        // With both fix fields non-empty, the page shows a car route from the device to the place;
        // otherwise it shows only a marker at the place. Both URLs pass callnative=0.
        if (!"".equals(longitude) && !"".equals(latitude)) {
            url = MAP_NAVIGATION + "?from=" + longitude + "," + latitude + "," + Uri.encode(locationName)
                    + "&to=" + to + "&mode=car&callnative=0";
        } else {
            url = MAP_MARKER + "?position=" + lng + "," + lat + "&name=" + Uri.encode(add) + "&callnative=0";
        }
        webView.loadUrl(url);
    }

    private void location() {
        // The dialog is indeterminate and cancelable (the last argument is true); its text reads
        // "Locating...".
        pDialog = ProgressDialog.show(getActivity(), null, "正在定位...", true, true);
        mGetLocationUtil = new GetLocationUtil(getActivity());
        mGetLocationUtil.startLocation(location -> {
            // The callback runs on success and failure alike; a null location or a non-zero error
            // code leaves the fields empty, so the map falls back to the marker view.
            if (location != null && location.getErrorCode() == 0) {
                longitude = String.valueOf(location.getLongitude());
                latitude = String.valueOf(location.getLatitude());
                locationName = location.getAddress() == null ? "" : location.getAddress();
            }
            // Location stops after the first callback, so only one fix is used; clearing the field
            // keeps onDestroyView from stopping it a second time.
            mGetLocationUtil.stopLocation();
            mGetLocationUtil = null;
            pDialog.dismiss();
            // showMapView is not called directly: the message runs it only if the fragment and its
            // view still exist, and onDestroyView removes pending messages.
            myHandle.sendEmptyMessage(0);
        });
    }

    /**
     * Permission refused: the map shows the place alone.
     */
    private void _lambda$initData$100(Boolean isGrant) {
        // A true result starts locating, and showMapView follows from its callback.
        if (isGrant) {
            location();
        } else {
            showMapView();
        }
    }
    private void parpareParams() {
        // Expects the arguments that newInstance sets; a fragment built without them has no Bundle
        // to read.
        Bundle bundle = getArguments();
        lat = bundle.getString(LATITUDE);
        lng = bundle.getString(LONGITUDE);
        add = bundle.getString(ADDRESS);
        // Only the address gets a default, so the name part of the URL is never built from null.
        if (add == null) {
            add = "";
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Back and forward do nothing when there is no history in that direction; refresh always
        // reloads.
        if (id == R.id.webview_goback_btn) {
            if (webView.canGoBack()) {
                webView.goBack();
            }
        } else if (id == R.id.webview_forword_btn) {
            if (webView.canGoForward()) {
                webView.goForward();
            }
        } else if (id == R.id.webview_refresh_btn) {
            webView.reload();
        }
    }

    @Override
    public  void onDestroyView() {
        // Stops a location request that is still running; the field is already null once a
        // callback has stopped it.
        if (mGetLocationUtil != null) {
            mGetLocationUtil.stopLocation();
        }
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
        // Drops any queued showMapView message so it cannot run after the view is gone.
        myHandle.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /**
     * Holds the fragment weakly so a pending message does not keep a destroyed fragment alive; any
     * message, whatever its what value, leads to showMapView.
     */
    private static class MyHandle extends Handler{
        private WeakReference<LBSMapFragment> mFragment  ;

        static {
            fixHelper.fixfunc(new int[]{7328, 1});
        }

        private MyHandle(LBSMapFragment fragment ){
            mFragment =new WeakReference<LBSMapFragment>(fragment) ;
        }
        @Override
        public void handleMessage(Message msg) {
            LBSMapFragment fragment = mFragment.get();
            // getView is checked as well, since the fragment object can outlive its view.
            if (fragment != null && fragment.getView() != null) {
                access$300(fragment);
            }
        }


    }





    @SuppressLint("ResourceAsColor")
    private class MyWebViewClient extends WebViewClient {

        static {
            fixHelper.fixfunc(new int[]{6935, 1});
        }

        @SuppressLint("ResourceAsColor")
        @Override
        public  void onPageFinished(WebView view, String url)   {
            super.onPageFinished(view, url);
            // After each finished page, the buttons are enabled or disabled to match the WebView's
            // history.
            access$1000(LBSMapFragment.this).setEnabled(view.canGoBack());
            access$1100(LBSMapFragment.this).setEnabled(view.canGoForward());
        }

    }
}
