/*
 * Shows an exhibitor web page handed over in an intent, with a top bar to go back, share the page
 * and, for some sources, collect it. intentActivity puts the address, title, source, image
 * address, info id, mobile and location into the intent. onCreate then creates the presenter, sets
 * up views, the share icon and the web view in initView, and reads the extras and loads the page
 * in initData. The client, chrome client, listeners and callbacks are separate classes that reach
 * this activity's private state through the static access$ methods. Collect, share-record and
 * add-friend requests go to the presenter.
 */
package com.eldero.android.product.softexpo.function.webview.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.ali.fixHelper;
import com.eldero.android.platform.base.BasePresenter;
import com.eldero.android.product.R;
import com.eldero.android.product.softexpo.util.OtherUtils;
import com.eldero.android.product.base.article.mvp.ArticleEntity;
import com.eldero.android.product.softexpo.baseactivity.BaseSwipeBackTranBarActivity;
import com.eldero.android.product.softexpo.function.login.mvp.SoftExpoUserEntity;
import com.eldero.android.product.softexpo.function.login.mvp.SoftExpoUserModel;
import com.eldero.android.product.softexpo.function.webview.mvp.SoftExpoWebViewConstract;
import com.eldero.android.product.softexpo.function.webview.mvp.SoftExpoWebViewPresenter;

import java.io.File;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class SoftExpoWebviewExhibitorActivity extends BaseSwipeBackTranBarActivity<SoftExpoWebViewConstract.Presenter>
        implements SoftExpoWebViewConstract.View, View.OnClickListener {


    @ViewInject(R.id.top_title)
    private TextView top_title;
    @ViewInject(R.id.loading)
    private LinearLayout loading;
    @ViewInject(R.id.rl_right_btn01)
    private RelativeLayout rl_right_btn01;
    @ViewInject(R.id.rl_right_btn02)
    private RelativeLayout rl_right_btn02;
    @ViewInject(R.id.rl_left_back_btn)
    private RelativeLayout rl_left_back_btn;
    @ViewInject(R.id.top_bar_rl)
    private RelativeLayout top_bar_rl;
    @ViewInject(R.id.webview)
    private WebView webview;
    @ViewInject(R.id.webview_progress)
    private ProgressBar webview_progress;
    @ViewInject(R.id.btn_reload)
    private Button btn_reload;
    @ViewInject(R.id.img_right01)
    private ImageView img_right01;

    /**
     * Each of these strings is overwritten in prepareparams with the intent extra of the same key,
     * which is null when that extra is missing.
     */
    private String url = "";
    private String title = "";
    private String from = "";
    private String imgurl = "";
    private String infoid = "";
    private String mobile = "";
    private String zsloc = "";
    private String type = "1";
    /**
     * Spinner shown while a page-offered file downloads. It is created in initView and dismissed
     * by the download callback's onFinished.
     */
    private ProgressDialog mProgressDialog;

    /**
     * Null when no user is saved. It is set in initData and checked before collecting, recording a
     * share or adding a friend.
     */
    private SoftExpoUserEntity.UserBean userBean;
    /**
     * Path of the default share image, used when imgurl is empty.
     */
    private String shareImgPath;
    /**
     * Highest progress the chrome client has seen; it only rises.
     */
    private int nowProgress = 0;

    static {
        fixHelper.fixfunc(new int[]{10284, 10285, 10286, 10287, 10288, 10289, 10290, 10291, 10292, 10293, 10294, 10295,
                10296});
    }

    /**
     * ZS and HY are the from values for which initData shows the collect button.
     */
    public static String ZS = "zs";
    public static String ZSSC = "zssc";
    public static String HY = "hy";

    /**
     * Static bridges through which the helper classes reach this activity's private fields.
     * access$502 sets nowProgress and returns the value it set.
     */
    static WebView access$000(SoftExpoWebviewExhibitorActivity activity) {
        return activity.webview;
    }

    static LinearLayout access$100(SoftExpoWebviewExhibitorActivity activity) {
        return activity.loading;
    }

    static BasePresenter access$1000(SoftExpoWebviewExhibitorActivity activity) {
        return activity.presenter;
    }

    static String access$200(SoftExpoWebviewExhibitorActivity activity) {
        return activity.title;
    }

    static TextView access$300(SoftExpoWebviewExhibitorActivity activity) {
        return activity.top_title;
    }

    static ProgressDialog access$400(SoftExpoWebviewExhibitorActivity activity) {
        return activity.mProgressDialog;
    }

    static int access$500(SoftExpoWebviewExhibitorActivity activity) {
        return activity.nowProgress;
    }

    static int access$502(SoftExpoWebviewExhibitorActivity activity, int progress) {
        activity.nowProgress = progress;
        return progress;
    }

    static ProgressBar access$600(SoftExpoWebviewExhibitorActivity activity) {
        return activity.webview_progress;
    }

    static String access$700(SoftExpoWebviewExhibitorActivity activity) {
        return activity.from;
    }

    static SoftExpoUserEntity.UserBean access$800(SoftExpoWebviewExhibitorActivity activity) {
        return activity.userBean;
    }

    static String access$900(SoftExpoWebviewExhibitorActivity activity) {
        return activity.infoid;
    }

    /**
     * Bridges from the two listener classes to the private reload and download handlers.
     */
    static void access$lambda$0(SoftExpoWebviewExhibitorActivity activity, View view) {
        activity._lambda$initView$197(view);
    }

    static void access$lambda$1(SoftExpoWebviewExhibitorActivity activity, String url, String userAgent,
            String contentDisposition, String mimetype, long contentLength) {
        activity._lambda$initView$198(url, userAgent, contentDisposition, mimetype, contentLength);
    }

    /**
     * Runs in onCreate before initView, so the presenter exists before any click or page event can
     * reach it.
     */
    @Override
    public void setPresenter() {
        presenter = new SoftExpoWebViewPresenter();
        presenter.attachView(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 捕获返回事件：网页能后退时先后退
        if (keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
            webview.goBack();
            return true;
        }
        // With no web history left, the base class handles the key.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.soft_expo_activity_webview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: initView installs the client, chrome client and download listener
        // before initData loads the page. As a result, the first page already gets add-friend
        // handling, the overlay logic and the progress bar.
        setPresenter();
        initView();
        initData();
    }

    @Override
    protected void initData() {
        // Extras are read first because the title text and the page load both use them.
        prepareparams();
        // A null title leaves the bar blank until onPageFinished puts in the page's own title.
        top_title.setText(title);
        saveDefaultImage();
        // the saved user (none when logged out) collects, has shares recorded and adds friends
        userBean = new SoftExpoUserModel().getSoftExpoUser();
        // share always, collect for an exhibitor or a meeting
        rl_right_btn01.setVisibility(View.VISIBLE);
        // A from of "zs" or "hy" shows the collect button. Anything else, including "zssc" or
        // null, hides it, since equals on null is false.
        rl_right_btn02.setVisibility(ZS.equals(from) || HY.equals(from) ? View.VISIBLE : View.GONE);
        top_bar_rl.setVisibility(View.VISIBLE);
        webview.loadUrl(url);
    }

    @Override
    protected void initView() {
        btn_reload.setVisibility(View.GONE);
        rl_left_back_btn.setOnClickListener(this);
        rl_right_btn01.setOnClickListener(this);
        rl_right_btn02.setOnClickListener(this);
        // The first right-hand top-bar icon, the share area, gets its share image here.
        img_right01.setImageResource(R.drawable.soft_expo_detail_share);
        btn_reload.setOnClickListener(SoftExpoWebviewExhibitorActivity$$Lambda$1.lambdaFactory$(this));
        // The overlay stays until the client's onPageFinished or onReceivedError hides it.
        loading.setVisibility(View.VISIBLE);
        mProgressDialog = new ProgressDialog(this);
        // 设置进度条的形式为圆形转动的进度条
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Neither back nor an outside touch closes the dialog, so it stays until the download
        // callback finishes.
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        webview.setWebViewClient(new SoftExpoWebviewExhibitorActivity$1(this));//拦截url
        webview.setWebChromeClient(new MyWebChromeClient());
        webview.setDownloadListener(SoftExpoWebviewExhibitorActivity$$Lambda$2.lambdaFactory$(this));
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);//支持js
        settings.setUseWideViewPort(true);
        settings.setAllowFileAccess(true); // 允许访问文件
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setSupportZoom(true); // 支持缩放
        webview.setVerticalScrollBarEnabled(false);
    }

    private void prepareparams() {
        // A missing extra gives null. A null or empty title later makes the client show the page's
        // own title.
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        from = getIntent().getStringExtra("from");
        imgurl = getIntent().getStringExtra("imgurl");
        infoid = getIntent().getStringExtra("infoid");
        mobile = getIntent().getStringExtra("mobile");
        zsloc = getIntent().getStringExtra("zsloc");
    }

    /**
     * Runs on the reload button. The overlay returns and the button hides until onReceivedError
     * shows it again for another failure.
     */
    private void _lambda$initView$197(View v) {
        // 重新加载
        loading.setVisibility(View.VISIBLE);
        btn_reload.setVisibility(View.GONE);
        webview.reload();
    }

    private void _lambda$initView$198(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // a file the page offers is downloaded to the app's Download folder; no address, nothing
        if (TextUtils.isEmpty(url)) {
            return;
        }
        File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        RequestParams params = new RequestParams(url);
        params.setSaveFilePath(new File(dir, URLUtil.guessFileName(url, contentDisposition, mimetype)).getPath());
        params.setAutoRename(false);
        mProgressDialog.setMessage("正在下载…");
        // The dialog opens before the request starts; SoftExpoWebviewExhibitorActivity$3 closes it
        // in onFinished and opens the file on success.
        mProgressDialog.show();
        x.http().get(params, new SoftExpoWebviewExhibitorActivity$3(this));
    }


    @Override
    public void onClick(View v) {
        // Dispatches by view id for the three top-bar areas registered in initView.
        switch (v.getId()) {
            case R.id.rl_left_back_btn:
                onBackPressed();
                break;
            case R.id.rl_right_btn01://分享
                // The share sheet gets the title, page address and image address, or the default
                // icon path when imgurl is empty. Its result reaches
                // SoftExpoWebviewExhibitorActivity$2.
                OnekeyShare oks = new OnekeyShare();
                oks.setTitle(title);
                oks.setTitleUrl(url);
                oks.setText(title);
                if (!TextUtils.isEmpty(imgurl)) {
                    oks.setImageUrl(imgurl);
                } else {
                    oks.setImagePath(shareImgPath);
                }
                oks.setUrl(url);
                oks.setShareResultListener(new SoftExpoWebviewExhibitorActivity$2(this));
                oks.show(this);
                break;
            case R.id.rl_right_btn02://收藏
                // Collecting needs a saved user; info_sc gets the user id, phone, infoid, from and
                // an empty string.
                if (userBean == null) {
                    showToast("请先登录");
                } else {
                    presenter.info_sc(userBean.getId(), userBean.getPhone(), infoid, from, "");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Starts this screen with the seven values as string extras under the keys prepareparams
     * reads. With from "push", NEW_TASK and CLEAR_TOP make it start in a new task if needed and
     * close activities above an existing instance of it.
     */
    public static void intentActivity(Activity ac, String url, String title, String from, String imgurl, String infoid, String mobile, String zsloc) {
        Intent intent = new Intent(ac, SoftExpoWebviewExhibitorActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("from", from);
        intent.putExtra("imgurl", imgurl);
        intent.putExtra("infoid", infoid);
        intent.putExtra("mobile", mobile);
        intent.putExtra("zsloc", zsloc);
        if ("push".equals(from)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        ac.startActivity(intent);
    }


    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }


    @Override
    public native void showArticle(ArticleEntity entity, String time);


    //网页加载进度条
    class MyWebChromeClient extends WebChromeClient {
        static {
            fixHelper.fixfunc(new int[]{10805, 1});
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // the bar shows while the page loads and goes at 100
            if (newProgress >= 100) {
                access$600(SoftExpoWebviewExhibitorActivity.this).setVisibility(View.GONE);
            } else {
                access$600(SoftExpoWebviewExhibitorActivity.this).setVisibility(View.VISIBLE);
                access$600(SoftExpoWebviewExhibitorActivity.this).setProgress(newProgress);
            }
            if (newProgress > access$500(SoftExpoWebviewExhibitorActivity.this)) {
                access$502(SoftExpoWebviewExhibitorActivity.this, newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

    }

    /**
     * Runs from initData, so shareImgPath is set before the share button can be pressed.
     */
    private void saveDefaultImage() {
        // the app's icon, written once under files/default/, is shared when the page has no picture
        shareImgPath = OtherUtils.saveDefaultIcon(this);
    }

}
