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
import com.eldero.android.product.softexpo.baseactivity.BaseSwipeBackActivity;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * Shows one offline article in a WebView; most behaviour is in native methods declared here.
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


    @Override
    protected native int getContentViewId() ;

    @Override
    protected native void initData() ;

    @Override
    public native void initView() ;

    @Override
    public native boolean onKeyDown(int keyCode, KeyEvent event) ;

    private native void findViewById() ;

    public native void prepareParams() ;

    /**
     * The lint warning for a Handler that holds its outer activity is suppressed here.
     */
    @SuppressLint("HandlerLeak")
    public native void initHandle();


    private native void computeXYSize() ;

    private native void requestContent() ;

    private native void showContent(String content) ;

    private native void initFontSize() ;

    /**
     * Lint warnings for enabling JavaScript and adding a JavaScript interface are suppressed; the
     * interface object is webInterfaceMethods.
     */
    @SuppressLint({"SetJavaScriptEnabled", "NewApi", "AddJavascriptInterface"})
    private native void initWebView() ;

    @Override
    public native void setPresenter() ;
    private native String getShareContent(String title, String infourl);


    /**
     * Created once per activity instance as a field initializer, so it exists before initView
     * runs.
     */
    private View.OnClickListener backListener = new View.OnClickListener() {
        static {
            // Runs when this anonymous listener class is first initialized.
            fixHelper.fixfunc(new int[]{4908, 1});
        }

        @Override
        public native void onClick(View v) ;
    };

    @Event(R.id.font_set)
    private native void font_setClick(View view);
}
