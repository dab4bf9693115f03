/*
 * Shows one web page in a WebView inside a fragment made by newInstance, which stores the page
 * address and tab position as arguments. initView wires the reload button, page client, chrome
 * client and download listener, then sets up the WebView. initData reads the arguments and starts
 * the load, which relies on the clients set in initView. The companion classes reach the private
 * fields through the static access methods. Clicks and downloads come back through the
 * access$lambda methods to the private handlers.
 */
package com.eldero.android.product.softexpo.function.webview.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.eldero.android.platform.base.BaseFragment;
import com.eldero.android.product.R;

import org.xutils.view.annotation.ViewInject;

/**
 * Fragment hosting a WebView of the page at its "url" (the route tabs), with reload after a load
 * error.
 */
public class SoftExpoWebViewFragment extends BaseFragment {
    /**
     * It is overwritten by prepareparams just before the load and is 0 until then, so a getPoi
     * call made earlier answers as the first tab.
     */
    private int poi = 0;
    /**
     * It is filled from the arguments before loading. The chrome client compares each geolocation
     * origin's scheme, host and port with it, so it must hold the page address by the time the
     * page asks.
     */
    private String url = "";

    @ViewInject(R.id.webview)
    private WebView webview;
    @ViewInject(R.id.btn_reload)
    private Button btn_reload;
    @ViewInject(R.id.loading)
    private LinearLayout loading;
    /**
     * Built in initView as a spinner that back presses and outside touches cannot dismiss; other
     * classes reach it through access$200.
     */
    private ProgressDialog mProgressDialog;

    // binds the bodies of the native methods below
    static {
        fixHelper.fixfunc(new int[]{7504, 7505, 7506, 7507, 7508, 7509, 7510});
    }

    // accessors called by the native bodies of the companion classes
    static WebView access$000(SoftExpoWebViewFragment fragment) {
        return fragment.webview;
    }

    static LinearLayout access$100(SoftExpoWebViewFragment fragment) {
        return fragment.loading;
    }

    static ProgressDialog access$200(SoftExpoWebViewFragment fragment) {
        return fragment.mProgressDialog;
    }

    static String access$300(SoftExpoWebViewFragment fragment) {
        return fragment.url;
    }

    /**
     * The address goes under "url" and the position under "poi". prepareparams reads these same
     * keys back, so renaming one side leaves the field at its default. Example: newInstance(u, 0)
     * makes the first-tab fragment, whose page end closes the shared wait dialog.
     */
    public static SoftExpoWebViewFragment newInstance(String url, int poi) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putInt("poi", poi);
        SoftExpoWebViewFragment webViewFragment = new SoftExpoWebViewFragment();
        webViewFragment.setArguments(bundle);
        return webViewFragment;
    }

    static void access$lambda$0(SoftExpoWebViewFragment fragment, View view) {
        fragment._lambda$initView$205(view);
    }

    static void access$lambda$1(SoftExpoWebViewFragment fragment, String downloadUrl, String userAgent,
            String contentDisposition, String mimeType, long contentLength) {
        fragment._lambda$initView$206(downloadUrl, userAgent, contentDisposition, mimeType, contentLength);
    }

    @Override
    public void setPresenter() {
        // a plain page: no presenter
    }

    @Override
    protected int getContentViewId() {
        return R.layout.soft_expo_fragment_webview;
    }

    @Override
    protected void initView() {
        // The reload button starts hidden and the loading panel visible. The page client hides the
        // panel when a page finishes and shows the button on a load error.
        btn_reload.setVisibility(View.GONE);
        btn_reload.setOnClickListener(SoftExpoWebViewFragment$$Lambda$1.lambdaFactory$(this));
        loading.setVisibility(View.VISIBLE);
        mProgressDialog = new ProgressDialog(getActivity());
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        // These are set before initData calls loadUrl, so the first load's link clicks, errors and
        // geolocation prompts already go through these clients.
        webview.setWebViewClient(new SoftExpoWebViewFragment$1(this));
        webview.setWebChromeClient(new SoftExpoWebViewFragment$2(this));
        webview.setDownloadListener(SoftExpoWebViewFragment$$Lambda$2.lambdaFactory$(this));
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setAllowFileAccess(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setSupportZoom(true);
        settings.setGeolocationEnabled(true);
        webview.setVerticalScrollBarEnabled(false);
    }

    @Override
    protected void initData() {
        // This must run before loadUrl, because the url field is still the empty default until the
        // arguments are read.
        prepareparams();
        webview.loadUrl(url);
    }

    private void prepareparams() {
        url = getArguments().getString("url");
        poi = getArguments().getInt("poi");
    }

    /** The position given to newInstance: the route screen's first tab is 0. */
    int getPoi() {
        return poi;
    }

    private void _lambda$initView$205(View view) {
        // 重新加载
        loading.setVisibility(View.VISIBLE);
        btn_reload.setVisibility(View.GONE);
        // reload repeats the last load, and the page client hides the loading panel again when it
        // finishes or fails.
        webview.reload();
    }

    private void _lambda$initView$206(String downloadUrl, String userAgent, String contentDisposition,
            String mimeType, long contentLength) {
        // a download goes to the app that opens its address; no address, nothing
        if (!TextUtils.isEmpty(downloadUrl)) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)));
        }
    }
}
