/*
 * Shows one web address, taken from the intent together with a title, in a WebView with JavaScript
 * and DOM storage enabled. A toolbar offers close, back, forward and refresh. The WebViewClient
 * keeps link clicks in this same WebView, sets the history buttons and shows the no-data view on
 * errors. The WebChromeClient drives the progress bar and denies location requests, and downloads
 * are passed to another app.
 */
package com.eldero.android.product.base.offlineDownLoad.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.eldero.android.product.R;
import com.eldero.android.platform.base.BaseSwipeBackActivity;

import org.xutils.view.annotation.ViewInject;
import android.webkit.WebSettings;

public class OfflineWebview extends BaseSwipeBackActivity implements View.OnClickListener {
    @ViewInject(R.id.title_txt)
    private TextView titleTxt;
    private String title = "";
    @ViewInject(R.id.content_webview)
    private WebView webView;
    @ViewInject(R.id.top_setting_btn)
    public Button settingBtn;
    /**
     * Unlike title, this is not defaulted when the extra is missing.
     */
    private String url = "";
    @ViewInject(R.id.webview_goback_btn)
    private ImageView gobackBtn;
    @ViewInject(R.id.webview_forword_btn)
    private ImageView forwordBtn;
    @ViewInject(R.id.webview_refresh_btn)
    private ImageView refreshBtn;
    @ViewInject(R.id.webview_progress)
    private ProgressBar webviewProgress;
    protected boolean isShowTop = true;
    protected String tragetName;
    @ViewInject(R.id.back_btn)
    private RelativeLayout backBtn;
    protected boolean isShowMenu = true;
    @ViewInject(R.id.top_rl)
    public RelativeLayout top_rl;
    @ViewInject(R.id.content_nodata)
    protected LinearLayout nodataLinear;
    private int nowProgress = 0;
    static {
        fixHelper.fixfunc(new int[]{1951, 1952, 1953, 1954, 1955, 1956, 1957, 1958, 1959});
    }


    /** The address shown and its title. */
    public static final String URL = "url";
    public static final String TITLE = "title";

    @Override
    protected int getContentViewId() {
        return R.layout.activity_offline_webview;
    }

    @Override
    protected void initView() {
        // Views are wired first, then the intent is read so the title can be shown, then the
        // WebView clients are installed. initData's loadUrl relies on all of this having run.
        findViewById();
        prepareParams();
        titleTxt.setText(title);
        initWebView();
    }

    @Override
    protected void initData() {
        webView.loadUrl(url);
    }

    @Override
    public void setPresenter() {
    }

    @Override
    @SuppressLint("NewApi")
    public void onDestroy() {
        // The WebView is destroyed before the activity's own teardown and must not be used after
        // this.
        webView.destroy();
        super.onDestroy();
    }

    public void prepareParams() {
        url = getIntent().getStringExtra(URL);
        title = getIntent().getStringExtra(TITLE);
        // Keeps title non-null for setText when the caller passes no title.
        if (title == null) {
            title = "";
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "NewApi"})
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void initWebView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new OfflineWebview$2(this));
        webView.setWebChromeClient(new OfflineWebview$3(this));
        webView.setDownloadListener(new OfflineWebview$1(this));
    }

    private void findViewById() {
        backBtn.setOnClickListener(this);
        gobackBtn.setOnClickListener(this);
        forwordBtn.setOnClickListener(this);
        refreshBtn.setOnClickListener(this);
        // This screen has no settings action, so the button is hidden.
        settingBtn.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Back closes the screen rather than stepping back in page history. The back and forward
        // arrows move only when history exists in that direction, so a tap with no history does
        // nothing.
        if (id == R.id.back_btn) {
            finish();
        } else if (id == R.id.webview_goback_btn) {
            if (webView.canGoBack()) {
                webView.goBack();
            }
        } else if (id == R.id.webview_forword_btn) {
            if (webView.canGoForward()) {
                webView.goForward();
            }
        } else if (id == R.id.webview_refresh_btn) {
            // The no-data view is hidden first because onReceivedError shows it and page loads
            // never hide it again.
            nodataLinear.setVisibility(View.GONE);
            webView.reload();
        }
    }

    @SuppressLint("ResourceAsColor")
    class MyWebViewClient extends WebViewClient {
        static {
            fixHelper.fixfunc(new int[]{904, 905, 906});
        }

        @SuppressLint("ResourceAsColor")
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            webviewProgress.setVisibility(View.GONE);
            // History buttons follow the page history; on the first page, canGoBack is false, so
            // the back arrow is disabled.
            gobackBtn.setEnabled(view.canGoBack());
            forwordBtn.setEnabled(view.canGoForward());
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // The no-data view shown here stays until the refresh button hides it.
            webviewProgress.setVisibility(View.GONE);
            nodataLinear.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every navigation is loaded in this same WebView, and returning true stops the
            // default handling from loading it a second time.
            view.loadUrl(url);
            return true;
        }
    }

    class MyWebChromeClient extends WebChromeClient {
        static {
            fixHelper.fixfunc(new int[]{344, 345, 346});
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            nowProgress = newProgress;
            // The bar shows only while loading: progress 40 shows it at 40, and 100 hides it.
            webviewProgress.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            webviewProgress.setProgress(newProgress);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // Denies location to every origin, and retain false means the answer is not
            // remembered, so each later request asks again.
            callback.invoke(origin, false, false);
        }
    }
}
