package com.eldero.android.product.softexpo.function.webview.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.eldero.android.platform.base.BasePresenter;
import com.eldero.android.product.R;
import com.eldero.android.product.base.article.mvp.ArticleEntity;
import com.eldero.android.product.softexpo.baseactivity.BaseSwipeBackTranBarActivity;
import com.eldero.android.product.softexpo.function.login.mvp.SoftExpoUserEntity;
import com.eldero.android.product.softexpo.function.webview.mvp.SoftExpoWebViewConstract;

import org.xutils.view.annotation.ViewInject;

public class SoftExpoWebviewActivity extends BaseSwipeBackTranBarActivity<SoftExpoWebViewConstract.Presenter>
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

    /**
     * String state starts as an empty string rather than null, and type starts as "1".
     */
    private String url = "";
    private String title = "";
    private String from = "";
    private String imgurl = "";
    private String infoid = "";
    private String mobile = "";
    private String zsloc = "";
    private String type = "1";
    private ProgressDialog mProgressDialog;

    private SoftExpoUserEntity.UserBean userBean;
    private String shareImgPath;
    private int nowProgress = 0;

    static {
        // Static blocks run in textual order. This one runs when the class loads, before ZS and HY
        // below are assigned.
        fixHelper.fixfunc(new int[]{9039, 9040, 9041, 9042, 9043, 9044, 9045, 9046, 9047, 9048, 9049, 9050, 9051, 9052});
    }

    /**
     * These are not final, so they are not compile-time constants, and any class can reassign
     * them.
     */
    public static String ZS = "zs";
    public static String HY = "hy";

    /**
     * These static accessors give the nested and listener classes access to private state. Each
     * one reads or writes exactly one field.
     */
    static WebView access$000(SoftExpoWebviewActivity activity) {
        return activity.webview;
    }

    static LinearLayout access$100(SoftExpoWebviewActivity activity) {
        return activity.loading;
    }

    static BasePresenter access$1000(SoftExpoWebviewActivity activity) {
        return activity.presenter;
    }

    static String access$200(SoftExpoWebviewActivity activity) {
        return activity.title;
    }

    static TextView access$300(SoftExpoWebviewActivity activity) {
        return activity.top_title;
    }

    static ProgressDialog access$400(SoftExpoWebviewActivity activity) {
        return activity.mProgressDialog;
    }

    static int access$500(SoftExpoWebviewActivity activity) {
        return activity.nowProgress;
    }

    /**
     * Sets nowProgress and returns the same value, so the write can be used as an expression.
     */
    static int access$502(SoftExpoWebviewActivity activity, int progress) {
        activity.nowProgress = progress;
        return progress;
    }

    static ProgressBar access$600(SoftExpoWebviewActivity activity) {
        return activity.webview_progress;
    }

    static String access$700(SoftExpoWebviewActivity activity) {
        return activity.from;
    }

    static SoftExpoUserEntity.UserBean access$800(SoftExpoWebviewActivity activity) {
        return activity.userBean;
    }

    static String access$900(SoftExpoWebviewActivity activity) {
        return activity.infoid;
    }

    /**
     * Forwards the callback to the private handler so the listener class can reach it.
     */
    static void access$lambda$0(SoftExpoWebviewActivity activity, View view) {
        activity._lambda$initView$195(view);
    }

    static void access$lambda$1(SoftExpoWebviewActivity activity, String url, String userAgent,
            String contentDisposition, String mimetype, long contentLength) {
        activity._lambda$initView$196(url, userAgent, contentDisposition, mimetype, contentLength);
    }

    @Override
    public native void setPresenter();

    /**
     * Returning true consumes the key; false lets default handling run.
     */
    @Override
    public native boolean onKeyDown(int keyCode, KeyEvent event);

    @Override
    protected native int getContentViewId();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void initData();

    @Override
    protected native void initView();

    private native void prepareparams();

    private native void _lambda$initView$195(View v);

    private native void _lambda$initView$196(String url, String userAgent, String contentDisposition, String mimetype, long contentLength);


    @Override
    public native void onClick(View v);

    /**
     * Every value is passed as a string extra. NEW_TASK and CLEAR_TOP are added only when from
     * equals "push", so an existing instance is reused and screens above it are finished. A null
     * from adds no flags.
     */
    public static void intentActivity(Activity ac, String url, String title, String from, String imgurl, String infoid, String mobile, String zsloc) {
        Intent intent = new Intent(ac, SoftExpoWebviewActivity.class);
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
    public native void showToast(String msg);


    @Override
    protected native void onDestroy();

    //网页加载进度条
    class MyWebChromeClient extends WebChromeClient {
        static {
            fixHelper.fixfunc(new int[]{4615, 1});
        }

        /**
         * newProgress runs from 0 to 100. This inner class holds a reference to its activity, so
         * it must not outlive it.
         */
        @Override
        public native void onProgressChanged(WebView view, int newProgress);

    }

    private native void saveDefaultImage();


    @Override
    public native void showArticle(ArticleEntity entity, String time);
}
