/*
 * Shows a web page in a WebView, loading the URL passed in the starting intent. intentActivity
 * packs url, title and from into the intent. onCreate then runs setPresenter, initView and
 * initData in that order, so the WebView clients and settings are in place before initData reads
 * the url and loads it. The WebViewClient hides the loading overlay when a page finishes; on an
 * error it also shows a toast and the reload button. The reload button's clicks reach
 * handleInitViewClick through a wrapper listener. The chrome client drives the top progress bar.
 * Download requests go to handleInitViewDownload, which hands the link to another app, and the
 * back key steps back through WebView history before leaving.
 */
package com.eldero.android.product.softexpo.function.webview.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.eldero.android.product.R;
import com.eldero.android.product.softexpo.baseactivity.BaseSwipeBackTranBarActivity;

import org.xutils.view.annotation.ViewInject;

public class SoftExpoWebviewFindPwdActivity extends BaseSwipeBackTranBarActivity implements View.OnClickListener{
    @ViewInject(R.id.rl_left_back_btn)
    private RelativeLayout rl_left_back_btn;
    @ViewInject(R.id.webview)
    private WebView webview;
    @ViewInject(R.id.webview_progress)
    private ProgressBar webview_progress;
    @ViewInject(R.id.loading)
    private LinearLayout loading;
    @ViewInject(R.id.btn_reload)
    private Button btn_reload;
    private ProgressDialog mProgressDialog;
    /**
     * Starts empty and is replaced in prepareparams by the intent's "url" extra, which is null if
     * the caller did not put one.
     */
    private String url = "";
    /**
     * Highest progress value the chrome client has seen so far; it is only assigned a larger
     * value, so it never decreases during this activity's life.
     */
    private int nowProgress = 0;

    /**
     * Only url is read back by this class; title and from are stored as extras as well.
     * "push".equals(from) is null-safe, so a null from adds no flags. With "push", the screen
     * opens in a new task and CLEAR_TOP removes any activities above an existing instance of this
     * screen in that task.
     */
    public static void intentActivity(Activity ac,String url,String title,String from) {
        Intent intent = new Intent(ac,SoftExpoWebviewFindPwdActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("from", from);
        if("push".equals(from)){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        ac.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        // The layout must contain the five injected view ids, since initView calls methods on each
        // of them.
        return R.layout.activity_findpass_webview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: initView installs the clients and settings before initData calls loadUrl,
        // so the first load already uses them.
        setPresenter();
        initView();
        initData();
    }

    /**
     * This screen has no presenter, so this is left empty.
     */
    @Override
    public void setPresenter() {
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView() {
        // The button stays hidden until onReceivedError shows it, and handleInitViewClick hides it
        // again on reload.
        btn_reload.setVisibility(View.GONE);
        rl_left_back_btn.setOnClickListener(this);
        // The reload button gets the wrapper listener rather than this activity, so its clicks run
        // handleInitViewClick.
        btn_reload.setOnClickListener(SoftExpoWebviewFindPwdActivityClickListener.create(this));
        loading.setVisibility(View.VISIBLE);
        mProgressDialog = new ProgressDialog(this);
        // 设置进度条的形式为圆形转动的进度条
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // 设置是否可以按下退回按键取消
        mProgressDialog.setCancelable(false);
        // 设置点击进度对话框外的区域对话框不消失
        mProgressDialog.setCanceledOnTouchOutside(false);
        webview.setWebViewClient(new SoftExpoWebviewFindPwdActivityWebViewClient());//拦截url
        webview.setWebChromeClient(new MyWebChromeClient());
        webview.setDownloadListener(SoftExpoWebviewFindPwdActivityDownloadListener.create(this));
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);//支持js
        // Lets the page's viewport meta tag decide the layout width instead of the screen width.
        settings.setUseWideViewPort(true);
        settings.setAllowFileAccess(true); // 允许访问文件
        // LOAD_DEFAULT uses cached responses according to their HTTP cache headers.
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setSupportZoom(true); // 支持缩放
        //如果不设置WebViewClient，请求会跳转系统浏览器
        webview.setVerticalScrollBarEnabled(false);
    }

    @Override
    protected void initData() {
        // Must run before loadUrl, because url is still the empty initial value until
        // prepareparams reads the extra.
        prepareparams();
        // Hides the overlay before loading starts, so on first load only the top progress bar
        // shows activity; the overlay appears again only on reload.
        loading.setVisibility(View.GONE);
        webview.loadUrl(url);
    }

    private void prepareparams() {
        url = getIntent().getStringExtra("url");
    }

    @SuppressLint("NewApi")
    @Override
    public boolean onKeyDown(int keyCode,KeyEvent event){
        // 捕获返回事件
        if ((keyCode==KeyEvent.KEYCODE_BACK&&webview.canGoBack())){
            // Back first walks through the WebView's own history; only when there is nothing to go
            // back to does the key reach the inherited handling.
            webview.goBack();
            return true;
        }else {
            return  super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onClick(View view) {
        // In initView this listener is registered only on rl_left_back_btn, and that button's
        // click runs the normal back handling.
        switch (view.getId()){
            case R.id.rl_left_back_btn:
                onBackPressed();
                break;
            case R.id.btn_reload://重新加载
                webview.reload();
                loading.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Keeps navigation inside this WebView and turns load outcomes into overlay and reload-button
     * changes.
     */
    private class SoftExpoWebviewFindPwdActivityWebViewClient extends WebViewClient{
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Runs for every finished page, including reloads and failed loads, so the overlay
            // does not stay up.
            loading.setVisibility(View.GONE);
        }
        /**
         * 页面加载出错
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // The reload button shown here stays visible until the user taps it.
            loading.setVisibility(View.GONE);
            Toast.makeText(SoftExpoWebviewFindPwdActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            btn_reload.setVisibility(View.VISIBLE);
        }
        /**
         * 证书校验失败时中止加载
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }
    }
    /**
     * Mirrors load progress in webview_progress and hides the bar once the load completes.
     */
    class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // For example, 45 shows the bar at 45, and 100 hides it; the bar reappears as soon as
            // a later load reports less than 100.
            if (newProgress>=100){
                webview_progress.setVisibility(View.GONE);
            }else {
                webview_progress.setVisibility(View.VISIBLE);
                webview_progress.setProgress(newProgress);
            }
            // For example, reports of 30 and then 20 from a new load leave nowProgress at 30.
            if(newProgress>nowProgress){
                nowProgress = newProgress;
            }
            super.onProgressChanged(view, newProgress);
        }
    }
    /**
     * Only url is used; the other download details are ignored. A null or empty url does nothing,
     * and any other url is offered to whichever app handles ACTION_VIEW for it.
     */
    void handleInitViewDownload(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        if(!TextUtils.isEmpty(url)){
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        }
    }
    /**
     * Shows the overlay, hides the reload button and reloads the page. The back case behaves like
     * the one in onClick.
     */
    void handleInitViewClick(View v){
        switch (v.getId()){
            case R.id.rl_left_back_btn:
                onBackPressed();
                break;
            case R.id.btn_reload:
                // The overlay is shown before reload, so onPageFinished or onReceivedError for the
                // new load hides it again.
                loading.setVisibility(View.VISIBLE);
                btn_reload.setVisibility(View.GONE);
                webview.reload();
                break;
            default:
                break;
        }
    }
}
