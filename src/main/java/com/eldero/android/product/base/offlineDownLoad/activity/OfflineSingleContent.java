package com.eldero.android.product.base.offlineDownLoad.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.ali.fixHelper;
import com.eldero.android.product.R;
import com.eldero.android.product.base.offlineDownLoad.model.OfflineWebViewInterfaceMethods;
import com.eldero.android.product.base.offlineDownLoad.model.blf.OfflineContentService;
import com.eldero.android.product.base.offlineDownLoad.model.entity.ContentEntity;
import com.eldero.android.product.base.offlineDownLoad.model.entity.OfflineInfoEntity;
import com.eldero.android.platform.base.BaseSwipeBackActivity;
import com.eldero.android.platform.utils.SPUtils;
import com.eldero.android.product.config.BaseConfig;
import com.eldero.android.product.config.Constants;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import android.content.Intent;
import android.webkit.WebSettings;
import com.eldero.android.platform.utils.StringUtils;
import java.io.File;
import java.util.Arrays;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import cn.sharesdk.onekeyshare.OnekeyShare;

/**
 * Shows one offline article, its page as saved on the phone, in a WebView, at the article font size
 * kept (Constants.FONT_SIZE); "original" opens its address on the web, a picture opens the
 * pictures, "font" chooses the size, "share" shares the article.
 */
public class OfflineSingleContent extends BaseSwipeBackActivity {
    private int font_choice_pos;
    /**
     * Starts as an empty string, not null, so it can be read before a font is chosen.
     */
    private String font_size = "";
    @ViewInject(R.id.content_webview)
    private WebView webView;
    @ViewInject(R.id.content_back)
    private Button backBtn;
    @ViewInject(R.id.font_set)
    private Button setFontBtn;
    @ViewInject(R.id.content_collect)
    private Button collectBtn;
    @ViewInject(R.id.content_share)
    private Button shareBtn;
    @ViewInject(R.id.content_oritext)
    private Button oritextBtn;
    @ViewInject(R.id.content_nodata)
    private LinearLayout nodataLinear;
    @ViewInject(R.id.content_progressbarloading)
    private ProgressBar content_progressbar;
    private String[] picUrlStrim;
    private String imagePath;
    private String defaultImgPath;
    private String cateid;
    /**
     * Empty until content is loaded, so showContent can be given this field without a null check.
     */
    private String content = "";
    private boolean isCollection = false;
    private OfflineWebViewInterfaceMethods webInterfaceMethods;
    /**
     * Starts at 0.
     */
    private int poi = 0;
    /**
     * Thresholds named for fling gestures; they stay 0 until assigned, presumably by
     * computeXYSize.
     */
    private int FLING_MIN_XDISTANCE;
    private int FLING_MIN_YDISTANCE;
    private OfflineContentService contentService;
    private ContentEntity contententity;
    protected String tragetName;
    /**
     * Created eagerly so listEntity is never null even if no entity is passed in.
     */
    protected OfflineInfoEntity listEntity = new OfflineInfoEntity();
    /**
     * False until set.
     */
    private boolean upzipFile = false;

    private Handler handler;

    private OfflineContentService offlinecontentservice;
    private OfflineWebview.MyWebViewClient webviewClient;
    static {
        // Runs once at class initialization, before any instance or native call.
        fixHelper.fixfunc(new int[]{5433, 5434, 5435, 5436, 5437, 5438, 5439, 5440, 5441, 5442, 5443, 5444, 5445, 5446, 5447});
    }


    /** The article shown (an OfflineInfoEntity). */
    public static final String ENTITY = "entity";

    /**
     * Lets the message handler hand over the page.
     */
    static void access$000(OfflineSingleContent activity, String content) {
        activity.showContent(content);
    }

    /** Let the font dialog's listeners (OfflineSingleContent$1/$2/$3) reach the choice. */
    static void onFontChosen(OfflineSingleContent activity, int which) {
        activity.font_choice_pos = which;
    }

    /** The size chosen: kept, and the page shown again with it. */
    static void onFontPositive(OfflineSingleContent activity, DialogInterface dialog) {
        SPUtils.put(Constants.FONT_SIZE, Constants.FONT_SIZES[activity.font_choice_pos]);
        activity.initFontSize();
        dialog.dismiss();
        activity.showContent(activity.content);
    }

    /** Cancelled: the choice goes back to the size kept. */
    static void onFontNegative(OfflineSingleContent activity, DialogInterface dialog) {
        activity.initFontSize();
        dialog.dismiss();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_offline_content;
    }

    @Override
    protected void initData() {
        requestContent();
    }

    @Override
    public void initView() {
        findViewById();
        prepareParams();
        initHandle();
        initWebView();
        initFontSize();
        contentService = new OfflineContentService(this, handler);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    private void findViewById() {
        backBtn.setOnClickListener(backListener);
        // the article's original page on the web
        oritextBtn.setOnClickListener(v -> {
            Intent intent = new Intent(this, OfflineWebview.class);
            intent.putExtra(OfflineWebview.URL, listEntity.getUrl());
            intent.putExtra(OfflineWebview.TITLE, listEntity.getTitle());
            startActivity(intent);
        });
        // the title and address, through the share sheet
        shareBtn.setOnClickListener(v -> {
            OnekeyShare share = new OnekeyShare();
            share.setTitle(listEntity.getTitle());
            share.setText(getShareContent(listEntity.getTitle(), listEntity.getUrl()));
            share.show(this);
        });
        // offline there is nothing to collect
        collectBtn.setVisibility(View.GONE);
    }

    public void prepareParams() {
        listEntity = (OfflineInfoEntity) getIntent().getSerializableExtra(ENTITY);
    }

    /**
     * The lint warning for a Handler that holds its outer activity is suppressed here.
     */
    @SuppressLint("HandlerLeak")
    public void initHandle() {
        handler = new OfflineSingleContent$5(this);
    }


    private native void computeXYSize() ;

    private void requestContent() {
        content_progressbar.setVisibility(View.VISIBLE);
        contentService.requestSingleContent(listEntity, contententity);
    }

    private void showContent(String content) {
        content_progressbar.setVisibility(View.GONE);
        if (StringUtils.isEmpty(content)) {
            nodataLinear.setVisibility(View.VISIBLE);
            return;
        }
        this.content = content;
        // the page's pictures are beside it
        String page = OfflineContentService.getArticle(Integer.parseInt(listEntity.getResid()), listEntity.getInfoid());
        String base = "file://" + new File(page).getParent() + "/";
        webView.loadDataWithBaseURL(base, "<style>body{font-size:" + font_size + "}</style>" + content, "text/html", "utf-8", null);
    }

    /** The size kept (medium when none is), and its place in the font dialog. */
    private void initFontSize() {
        font_size = (String) SPUtils.get(Constants.FONT_SIZE, BaseConfig.GOL_ARTICALTEXT_M_FONTSIZE);
        font_choice_pos = Arrays.asList(Constants.FONT_SIZES).indexOf(font_size);
    }

    /**
     * Lint warnings for enabling JavaScript and adding a JavaScript interface are suppressed; the
     * interface object is webInterfaceMethods.
     */
    @SuppressLint({"SetJavaScriptEnabled", "NewApi", "AddJavascriptInterface"})
    private void initWebView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        webInterfaceMethods = new OfflineWebViewInterfaceMethods(this);
        // the page's pictures call offline.getUrl(pictures, count, position)
        webView.addJavascriptInterface(webInterfaceMethods, "offline");
        webView.setWebViewClient(new OfflineSingleContent$4(this));
    }

    @Override
    public void setPresenter() {
    }
    private String getShareContent(String title, String infourl) {
        return title + " " + infourl;
    }


    /**
     * Created once per activity instance as a field initializer, so it exists before initView
     * runs.
     */
    private View.OnClickListener backListener = new BackListener();

    /**
     * Back closes the page. (A named class: an anonymous one would clash with
     * OfflineSingleContent$1.)
     */
    private class BackListener implements View.OnClickListener {
        static {
            // Runs when this listener class is first initialized.
            fixHelper.fixfunc(new int[]{4908, 1});
        }

        @Override
        public void onClick(View v) {
            finish();
        }
    }

    /** The three sizes, the one kept marked. */
    @Event(R.id.font_set)
    private void font_setClick(View view) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.content_font)
                .setSingleChoiceItems(new String[]{"小", "中", "大"}, font_choice_pos, new OfflineSingleContent$1(this))
                .setPositiveButton("确定", new OfflineSingleContent$2(this))
                .setNegativeButton("取消", new OfflineSingleContent$3(this))
                .show();
    }
}
