/*
 * Shows the detail of one list item, passed in the intent as an InfoListEntity.InfoEntity, and
 * lets the user share it. initData loads the item's URL in the WebView when it has one. Otherwise
 * it asks the presenter for the article, and showArticle later wraps the returned HTML in a page
 * and loads that instead. The share button fetches the item's picture with xUtils when it has one
 * and then opens a OnekeyShare panel; without a picture it uses an icon copied into app storage by
 * saveDefaultImage. Static nested helpers route WebView, download, click, share-result and
 * image-fetch callbacks back into the activity, and some read its loading and btn_reload fields
 * directly.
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
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.eldero.android.product.R;
import com.eldero.android.product.base.article.mvp.ArticleEntity;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;
import com.eldero.android.product.softexpo.baseactivity.BaseSwipeBackTranBarActivity;
import com.eldero.android.product.softexpo.function.login.mvp.SoftExpoUserEntity;
import com.eldero.android.product.softexpo.function.webview.mvp.SoftExpoWebViewConstract;
import com.eldero.android.product.softexpo.function.webview.mvp.SoftExpoWebViewPresenter;
import com.eldero.android.product.softexpo.util.OtherUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

import java.io.File;
import java.io.FileOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * The activity is the contract's View: the presenter calls back into showArticle and showToast.
 */
public class SoftExpoWebviewForDataActivity extends BaseSwipeBackTranBarActivity<SoftExpoWebViewConstract.Presenter> implements SoftExpoWebViewConstract.View,View.OnClickListener{
    @ViewInject(R.id.rl_left_back_btn)
    private RelativeLayout rl_left_back_btn;
    @ViewInject(R.id.top_title)
    private TextView top_title;
    @ViewInject(R.id.img_right01)
    private ImageView img_right01;
    @ViewInject(R.id.rl_right_btn02)
    private RelativeLayout rl_right_btn02;
    @ViewInject(R.id.rl_right_btn01)
    private RelativeLayout rl_right_btn01;
    @ViewInject(R.id.webview)
    private WebView webview;
    @ViewInject(R.id.loading)
    private LinearLayout loading;
    @ViewInject(R.id.btn_reload)
    private Button btn_reload;
    private ProgressDialog mProgressDialog;
    @ViewInject(R.id.top_bar_rl)
    private RelativeLayout top_bar_rl;
    private SoftExpoUserEntity.UserBean userBean;
    /**
     * Path of the local default icon file, set by saveDefaultImage during initData and used when
     * the item has no image URL.
     */
    private String shareImgPath;

    /**
     * isFastDoubleClick suppresses a second start from a quick repeated tap. The entity travels as
     * a Parcelable extra that prepareparams reads back, and the screen starts for a result with
     * request code 1.
     */
    public static void intentActivity(Activity ac, InfoListEntity.InfoEntity infoEntity) {
        if(!OtherUtils.isFastDoubleClick()){
            Intent intent = new Intent(ac,SoftExpoWebviewForDataActivity.class);
            intent.putExtra("infoEntity",infoEntity);
            ac.startActivityForResult(intent,1);
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.soft_expo_activity_infolist_article;
    }

    /**
     * Starts as an empty entity and is replaced by showArticle whenever a non-null article
     * arrives.
     */
    private ArticleEntity mArticleEntity = new ArticleEntity();
    private InfoListEntity.InfoEntity infoEntity;
    /**
     * Title shown in the top bar and used when sharing. It stays empty unless showArticle receives
     * a non-empty name, and showShare then falls back to the item's infotitle.
     */
    private String title = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPresenter();
        initView();
        initData();
    }

    @Override
    public void setPresenter() {
        // The presenter must be attached here, before initData, because initData may call
        // requestArticle right away.
        presenter = new SoftExpoWebViewPresenter();
        presenter.attachView(this);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView() {
        // The reload button stays hidden until onReceivedError in the WebViewClient shows it.
        btn_reload.setVisibility(View.GONE);
        rl_left_back_btn.setOnClickListener(this);
        rl_right_btn01.setOnClickListener(this);
        // Reload clicks go through the wrapper to handleInitViewClick, which also hides the button
        // again.
        btn_reload.setOnClickListener(SoftExpoWebviewForDataActivityClickListener.create(this));
        loading.setVisibility(View.VISIBLE);
        mProgressDialog = new ProgressDialog(this);
        // 设置进度条的形式为圆形转动的进度条
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // 设置是否可以按下退回按键取消
        mProgressDialog.setCancelable(false);
        // 设置点击进度对话框外的区域对话框不消失
        mProgressDialog.setCanceledOnTouchOutside(false);
        // The client keeps link navigation inside this WebView and hides the overlay when a page
        // finishes.
        webview.setWebViewClient(new SoftExpoWebviewForDataActivityWebViewClient(this));//拦截url
        webview.setDownloadListener(SoftExpoWebviewForDataActivityDownloadListener.create(this));
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);//支持js
        settings.setUseWideViewPort(true);
        settings.setAllowFileAccess(true); // 允许访问文件
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setSupportZoom(true); // 支持缩放
        //如果不设置WebViewClient，请求会跳转系统浏览器
        webview.setVerticalScrollBarEnabled(false);
        // The right-hand buttons and the whole top bar are hidden during setup; initData makes the
        // share button and the bar visible again.
        rl_right_btn02.setVisibility(View.GONE);
        rl_right_btn01.setVisibility(View.GONE);
        img_right01.setImageResource(R.drawable.soft_expo_detail_share);
        top_bar_rl.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // infoEntity must be present in the intent; if the extra is missing, getUrl below throws a
        // NullPointerException.
        prepareparams();
        // title is still empty at this point, so the bar starts blank until showArticle supplies a
        // name.
        top_title.setText(title);
        loading.setVisibility(View.VISIBLE);
        // Runs before anything can be shared, so shareImgPath is set by the time a share click
        // arrives.
        saveDefaultImage();
        String weburl = infoEntity.getUrl();
        // A URL that is null, empty or only spaces skips loading, shows a toast and asks the
        // presenter for the article's content (showArticle); otherwise the trimmed URL is loaded.
        if(weburl!=null&&!TextUtils.isEmpty(weburl.trim())) {
            webview.loadUrl(weburl.trim());
        } else {//其他，暂无
            loading.setVisibility(View.GONE);
            showToast("此篇详情暂无~");
            presenter.requestArticle(infoEntity);
        }
        // The hides followed by the shows leave rl_right_btn01, img_right01 and top_bar_rl visible
        // and rl_right_btn02 gone, whichever branch ran above.
        img_right01.setVisibility(View.GONE);
        rl_right_btn01.setVisibility(View.GONE);
        rl_right_btn02.setVisibility(View.GONE);
        rl_right_btn01.setVisibility(View.VISIBLE);
        img_right01.setVisibility(View.VISIBLE);
        top_bar_rl.setVisibility(View.VISIBLE);
    }

    /**
     * Copies the launcher icon into files/default/default_icon.png. The isFile check skips writing
     * when the file already exists, so later runs reuse it. shareImgPath is assigned even when
     * writing fails; the exception is only printed.
     */
    private void saveDefaultImage() {
        String appPath = getFilesDir().getPath() + "/"+ "default/";
        File dir = new File(appPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        shareImgPath = appPath + "default_icon.png";
        File file = new File(shareImgPath);
        if(!file.isFile()){
            try {
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
                FileOutputStream fileOutputStream = new FileOutputStream(shareImgPath);
                // PNG is lossless, so the quality value 80 is ignored for this format.
                bitmap.compress(Bitmap.CompressFormat.PNG,80,fileOutputStream ); //压缩保存到本地，括号中参数依次为（压缩格式，质量，流）
                fileOutputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void prepareparams() {
        infoEntity = getIntent().getParcelableExtra("infoEntity");
    }

    @SuppressLint("NewApi")
    @Override
    public void showArticle(final ArticleEntity articleEntity, String success) {
        if(articleEntity==null){
            loading.setVisibility(View.GONE);
            return;
        }
        mArticleEntity = articleEntity;
        // When the name is null or empty, the title and overlay are left untouched; in the request
        // path initData has already hidden the overlay.
        if(mArticleEntity.getName()!=null&&!"".equals(mArticleEntity.getName())){
            title = mArticleEntity.getName();
            top_title.setText(title);
            loading.setVisibility(View.GONE);
        }
        top_bar_rl.setVisibility(View.VISIBLE);
        String htmlText = mArticleEntity.getHtmlText();
        String html = null;
        try {
            // htmlText is URL-decoded as UTF-8 before it is placed in the body. For example,
            // "%3Cp%3Ehi%3C%2Fp%3E" becomes "<p>hi</p>", and a '+' becomes a space.
            html = "<html><head><meta charset=\"utf-8\"><link rel=\"stylesheet\" href='css/czt_global.css'>"
                    +"<link rel=\"stylesheet\" href='css/cztapp_show.css'>"
                    +"</head><script>CHARSET=\"UTF-8\"</script><body>"+URLDecoder.decode(htmlText, "utf-8")+"</body></html>";
            webview.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        img_right01.setVisibility(View.VISIBLE);
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View view) {
        // rl_left_back_btn and rl_right_btn01 are the views registered with this listener in
        // initView; the right button starts a share.
        switch (view.getId()){
            case R.id.rl_left_back_btn:
                onBackPressed();
                break;
            case R.id.btn_reload://重新加载
                webview.reload();
                loading.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_right_btn01://分享
                share();
                break;
        }
    }

    /**
     * Shares the item: with its picture when it has one (fetched first), else with the app's icon.
     */
    private void share() {
        // An item without an image URL is shared right away with the local default icon.
        String imageurl = infoEntity.getImageurl();
        if (TextUtils.isEmpty(imageurl)) {
            showShare(shareImgPath);
            return;
        }
        RequestParams params = new RequestParams(imageurl);
        // Every share with a picture saves the download to this one fixed path under
        // files/default.
        params.setSaveFilePath(getFilesDir().getPath() + "/default/share_image");
        params.setAutoRename(false);
        // The fetch is asynchronous. The callback calls showShare on success and shows a toast on
        // error or cancellation, so a failed fetch opens no share panel.
        x.http().get(params, new SoftExpoWebviewForDataActivityShareCallback(this));
    }

    void showShare(String imagePath) {
        // For example, with title "" and infotitle "Expo news", the share title is "Expo news"; a
        // non-empty title from showArticle wins over infotitle.
        String shareTitle = TextUtils.isEmpty(title) ? infoEntity.getInfotitle() : title;
        OnekeyShare oks = new OnekeyShare();
        oks.setTitle(shareTitle);
        // The link is the item's URL for both the title link and the page link, even when the page
        // was built from article HTML because that URL was empty.
        oks.setTitleUrl(infoEntity.getUrl());
        oks.setText(shareTitle);
        oks.setImagePath(imagePath);
        oks.setUrl(infoEntity.getUrl());
        oks.setShareResultListener(new SoftExpoWebviewForDataActivityShareResultListener(this));
        oks.show(this);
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

    /**
     * Shows the overlay, hides the reload button and reloads the current page; the back case
     * matches onClick.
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

    /**
     * Passes each download request to handleInitViewDownload of the activity given to create.
     */
    private static class SoftExpoWebviewForDataActivityDownloadListener implements DownloadListener {
        private final SoftExpoWebviewForDataActivity activity;

        private SoftExpoWebviewForDataActivityDownloadListener(SoftExpoWebviewForDataActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            activity.handleInitViewDownload(url,userAgent,contentDisposition,mimetype,contentLength);
        }

        public static DownloadListener create(SoftExpoWebviewForDataActivity activity) {
            return new SoftExpoWebviewForDataActivityDownloadListener(activity);
        }
    }

    /**
     * As a static nested class it reaches the outer activity only through the held reference, and
     * being nested lets it read the private loading and btn_reload fields.
     */
    private static class SoftExpoWebviewForDataActivityWebViewClient extends WebViewClient {
        final SoftExpoWebviewForDataActivity activity;

        SoftExpoWebviewForDataActivityWebViewClient(SoftExpoWebviewForDataActivity myactivity){
            activity =  myactivity;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Also fires for the HTML page loaded by showArticle, hiding the overlay there too.
            activity.loading.setVisibility(View.GONE);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // The reload button stays visible until handleInitViewClick hides it on the next
            // reload.
            activity.loading.setVisibility(View.GONE);
            activity.showToast("加载失败");
            activity.btn_reload.setVisibility(View.VISIBLE);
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
     * Success is silent; cancel and fail each show a toast.
     */
    private static class SoftExpoWebviewForDataActivityShareResultListener implements OnekeyShare.onShareResultListener {
        final SoftExpoWebviewForDataActivity activity;

        SoftExpoWebviewForDataActivityShareResultListener(SoftExpoWebviewForDataActivity


                                                                  activity) {
            this.activity = activity;
        }

        @Override
        public void success() {
        }

        @Override
        public void cancel() {
            activity.showToast("取消分享");
        }

        @Override
        public void fail() {
            activity.showToast("分享失败");
        }
    }

    /**
     * Image fetch callback for sharing: success shares with the picture, and both error and
     * cancellation show the same toast.
     */
    private static class SoftExpoWebviewForDataActivityShareCallback implements Callback.CommonCallback<File> {
        final SoftExpoWebviewForDataActivity activity;

        SoftExpoWebviewForDataActivityShareCallback(SoftExpoWebviewForDataActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(File file) {
            activity.showShare(file.getPath());
        }

        @Override
        public void onError(Throwable throwable, boolean isOnCallback) {
            activity.showToast("获取图片失败");
        }

        @Override
        public void onCancelled(Callback.CancelledException e) {
            activity.showToast("获取图片失败");
        }

        @Override
        public void onFinished() {
        }
    }

    /**
     * Passes reload-button clicks to handleInitViewClick of the activity given to create.
     */
    private static class SoftExpoWebviewForDataActivityClickListener implements View.OnClickListener {
        private final SoftExpoWebviewForDataActivity activity;

        private SoftExpoWebviewForDataActivityClickListener(SoftExpoWebviewForDataActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            activity.handleInitViewClick(view);
        }

        public static View.OnClickListener create(SoftExpoWebviewForDataActivity activity) {
            return new SoftExpoWebviewForDataActivityClickListener(activity);
        }
    }
}
