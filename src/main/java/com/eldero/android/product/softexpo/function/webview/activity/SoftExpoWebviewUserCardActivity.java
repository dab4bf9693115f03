/*
 * Shows a web page for the URL and title passed in the starting intent, under a top bar that shows
 * the title and keeps rl_right_btn02 visible. onCreate runs initView, which installs the WebView
 * clients and settings, before initData reads the extras, saves a default icon file and loads the
 * URL. The WebViewClient hides the loading overlay when a page finishes; on an error it also shows
 * a toast and the reload button, whose clicks reach handleInitViewClick through a wrapper
 * listener. The chrome client drives the top progress bar, downloads are handed to another app
 * through handleInitViewDownload, and the back key walks WebView history before leaving.
 */
package com.eldero.android.product.softexpo.function.webview.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import android.widget.TextView;
import android.widget.Toast;

import com.eldero.android.product.R;
import com.eldero.android.product.softexpo.baseactivity.BaseSwipeBackTranBarActivity;

import org.xutils.view.annotation.ViewInject;

import java.io.File;
import java.io.FileOutputStream;

public class SoftExpoWebviewUserCardActivity extends BaseSwipeBackTranBarActivity implements View.OnClickListener{
    @ViewInject(R.id.rl_left_back_btn)
    private RelativeLayout rl_left_back_btn;
    @ViewInject(R.id.top_title)
    private TextView top_title;
    @ViewInject(R.id.rl_right_btn02)
    private RelativeLayout rl_right_btn02;
    @ViewInject(R.id.webview)
    private WebView webview;
    @ViewInject(R.id.webview_progress)
    private ProgressBar webview_progress;
    @ViewInject(R.id.loading)
    private LinearLayout loading;
    @ViewInject(R.id.btn_reload)
    private Button btn_reload;
    private ProgressDialog mProgressDialog;
    @ViewInject(R.id.top_bar_rl)
    private RelativeLayout top_bar_rl;
    /**
     * Path of the icon file written by saveDefaultImage.
     */
    private String defaultImgPath;
    private String url = "";
    /**
     * Highest progress value the chrome client has reported; it is only ever raised.
     */
    private int nowProgress = 0;
    private String title = "";


    /**
     * title is shown in the top bar, and from decides the flags: "push" opens the screen in a new
     * task and clears any activities above an existing instance of this screen.
     * "push".equals(from) is null-safe, so a null from adds no flags.
     */
    public static void intentActivity(Activity ac,String url,String title,String from) {
        Intent intent = new Intent(ac,SoftExpoWebviewUserCardActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title",title);
        intent.putExtra("from",from);
        if("push".equals(from)){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        ac.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_user_card_webview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: initView installs the clients and settings before initData calls loadUrl.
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
        btn_reload.setVisibility(View.GONE);
        rl_left_back_btn.setOnClickListener(this);
        // Reload clicks go through the wrapper to handleInitViewClick, which also hides the button
        // again.
        btn_reload.setOnClickListener(SoftExpoWebviewUserCardActivityClickListener.create(this));
        loading.setVisibility(View.VISIBLE);
        mProgressDialog = new ProgressDialog(this);
        // 设置进度条的形式为圆形转动的进度条
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // 设置是否可以按下退回按键取消
        mProgressDialog.setCancelable(false);
        // 设置点击进度对话框外的区域对话框不消失
        mProgressDialog.setCanceledOnTouchOutside(false);
        webview.setWebViewClient(new SoftExpoWebviewUserCardActivityWebViewClient());//拦截url
        webview.setWebChromeClient(new MyWebChromeClient());
        webview.setDownloadListener(SoftExpoWebviewUserCardActivityDownloadListener.create(this));
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);//支持js
        settings.setUseWideViewPort(true);
        settings.setAllowFileAccess(true); // 允许访问文件
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setSupportZoom(true); // 支持缩放
        //如果不设置WebViewClient，请求会跳转系统浏览器
        webview.setVerticalScrollBarEnabled(false);
        rl_right_btn02.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        prepareparams();
        // prepareparams runs first, so the bar shows either the passed title or the fixed default.
        top_title.setText(title);
        // Copies the launcher icon into files/default/default_icon.png, or reuses it if it is
        // already there.
        saveDefaultImage();
        // Hides the overlay before loading starts, so the first load shows only the top progress
        // bar.
        loading.setVisibility(View.GONE);
        rl_right_btn02.setVisibility(View.VISIBLE);
        webview.loadUrl(url);
        top_bar_rl.setVisibility(View.VISIBLE);
    }

    /**
     * Creates files/default if needed and writes the icon only when no file exists yet.
     * defaultImgPath is set even when writing fails, and the exception is only printed.
     */
    private void saveDefaultImage() {
        String appPath = getFilesDir().getPath() + "/"+ "default/";
        File dir = new File(appPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        defaultImgPath = appPath + "default_icon.png";
        File file = new File(defaultImgPath);
        if(!file.isFile()){
            try {
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
                FileOutputStream fileOutputStream = new FileOutputStream(defaultImgPath);
                // PNG is lossless, so the quality value 80 is ignored for this format.
                bitmap.compress(Bitmap.CompressFormat.PNG,80,fileOutputStream ); //压缩保存到本地，括号中参数依次为（压缩格式，质量，流）
                fileOutputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void prepareparams() {
        url = (String) getIntent().getStringExtra("url");
        title = (String) getIntent().getStringExtra("title");
        // A missing or empty title extra falls back to a fixed default string; a null url is kept
        // as is.
        if(title==null||"".equals(title))title="办事空间";
    }

    @SuppressLint("NewApi")
    @Override
    public boolean onKeyDown(int keyCode,KeyEvent event){
        // 捕获返回事件
        if ((keyCode==KeyEvent.KEYCODE_BACK&&webview.canGoBack())){
            // Back first walks the WebView's history; only with nothing left to go back to does
            // the key reach the inherited handling.
            webview.goBack();
            return true;
        }else {
            return  super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onClick(View view) {
        // In initView only rl_left_back_btn is registered with this listener, and it runs the
        // normal back handling.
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

    private class SoftExpoWebviewUserCardActivityWebViewClient extends WebViewClient{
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
            loading.setVisibility(View.GONE);
            Toast.makeText(SoftExpoWebviewUserCardActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            // The reload button stays visible until the user taps it.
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
    class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // For example, 45 shows the bar at 45, and 100 hides it until a later load reports
            // less than 100.
            if (newProgress>=100){
                webview_progress.setVisibility(View.GONE);
            }else {
                webview_progress.setVisibility(View.VISIBLE);
                webview_progress.setProgress(newProgress);
            }
            // For example, reports of 30 and then 20 leave nowProgress at 30.
            if(newProgress>nowProgress){
                nowProgress = newProgress;
            }
            super.onProgressChanged(view, newProgress);
        }
    }
    /**
     * Only url is used. A null or empty url does nothing; any other url is offered to whichever
     * app handles ACTION_VIEW for it.
     */
    void handleInitViewDownload(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        if(!TextUtils.isEmpty(url)){
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        }
    }
    void handleInitViewClick(View v){
        switch (v.getId()){
            case R.id.rl_left_back_btn:
                onBackPressed();
                break;
            case R.id.btn_reload:
                // The overlay is shown before reload, so the next onPageFinished or
                // onReceivedError hides it again.
                loading.setVisibility(View.VISIBLE);
                btn_reload.setVisibility(View.GONE);
                webview.reload();
                break;
            default:
                break;
        }
    }
}
