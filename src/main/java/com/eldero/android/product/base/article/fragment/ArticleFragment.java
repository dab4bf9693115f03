package com.eldero.android.product.base.article.fragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.eldero.android.platform.base.BaseFragment;
import com.eldero.android.product.R;
import com.eldero.android.product.base.article.mvp.ArticleContract;
import com.eldero.android.product.base.article.mvp.ArticleEntity;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;
import com.eldero.android.product.listener.BackListener;
import com.eldero.android.product.view.MyScrollView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import org.xutils.view.annotation.ViewInject;

/**
 * 功能：详情页
 */
public class ArticleFragment extends BaseFragment<ArticleContract.Presenter> implements
        ArticleContract.View, View.OnClickListener, BackListener, GestureDetector.OnGestureListener {
    /**
     * Argument keys written by newInstance; whatever reads the arguments back must use these same
     * constants, so renaming a value breaks lookups of already-built bundles.
     */
    public static final String INFO_ENTITY = "INFO_ENTITY";
    public static final String RESOURCE_ID = "RESOURCE_ID";
    public static final String INFO_TYPE = "INFO_TYPE";
    public static final String VIDEO_URL = "VIDEO_URL";
    public static final String VIDEO_IMG = "VIDEO_IMG";
    public static final String FROM = "FROM";
    // 滑动手势的最小距离
    private int FLING_MIN_XDISTANCE;
    private int FLING_MIN_YDISTANCE;
    private String resourceId;
    private String infotype;
    private String videoUrl;
    private String videoImg;
    private String from;
    private String shareImgPath;
    private InfoListEntity.InfoEntity infoEntity;//当前信息
    private String font_size = "";
    /**
     * Starts as an empty entity rather than null, so code reading it before showArticle delivers
     * data does not meet a null reference.
     */
    private ArticleEntity mArticleEntity = new ArticleEntity();
    private boolean isCollection;
    private GestureDetector mGestureDetector;
    private int font_choice_pos;
    private int font_pos;

    @ViewInject(R.id.rl_left_back_btn)
    private RelativeLayout rl_left_back_btn;
    @ViewInject(R.id.rl_right_btn01)
    private RelativeLayout rl_right_btn01;
    @ViewInject(R.id.rl_right_btn02)
    private RelativeLayout rl_right_btn02;
    @ViewInject(R.id.img_right01)
    private ImageView img_right01;
    @ViewInject(R.id.comment_num_txt)
    private TextView comment_num_txt;
    @ViewInject(R.id.top_bar_rl)
    private RelativeLayout top_bar_rl;
    @ViewInject(R.id.content_progressbarloading)
    private ProgressBar content_progressbar;
    @ViewInject(R.id.webview_linearlayout)
    private LinearLayout webview_linearlayout;
    // 底部相关
    @ViewInject(R.id.content_comment)
    private TextView article_comment;
    @ViewInject(R.id.iscommentr1)
    private RelativeLayout is_comment_r1;
    @ViewInject(R.id.font_set)
    private ImageView font_set;
    @ViewInject(R.id.content_collect)
    private ImageView article_collect;
    @ViewInject(R.id.content_share)
    private ImageView article_share;
    // 视频播放
    @ViewInject(R.id.video_viewstub)
    private ViewStub video_viewstub;

    @ViewInject(R.id.article_sv)
    private MyScrollView article_sv;

    @ViewInject(R.id.ll_net_bad)
    private LinearLayout ll_net_bad;

    @ViewInject(R.id.btn_reload)
    private Button btn_reload;

    // 视频加载控件
    private JCVideoPlayerStandard videoView;
    private WebView webView;

    /**
     * 文件选择
     */
    public final static int REQUEST_SELECT_FILE = 100;
    private final static int FILECHOOSER_RESULTCODE = 200;
    /**
     * Pending Uri[] callback from a web file chooser; WebView expects a pending callback to be
     * answered once, with null when the user cancels.
     */
    public ValueCallback<Uri[]> uploadMessage;
    /**
     * Single-Uri callback used by the openFileChooser overloads, kept separately from
     * uploadMessage.
     */
    private ValueCallback<Uri> mUploadMessage;

    static {
        // Runs once when the class is first loaded, before any native method below can be called;
        // the numbers are passed through unchanged.
        fixHelper.fixfunc(new int[]{7455, 7456, 7457, 7458, 7459, 7460, 7461, 7462, 7463, 7464, 7465, 7466, 7467, 7468,
                7469, 7470, 7471, 7472, 7473, 7474, 7475, 7476, 7477, 7478, 7479, 7480, 7481, 7482, 7483, 7484});
    }

    /**
     * Preferred way to create the fragment: values go into the arguments bundle, which the
     * framework keeps when it recreates the fragment, unlike constructor parameters.
     */
    public static ArticleFragment newInstance(InfoListEntity.InfoEntity infoEntity, String resourceId, String infotype,
                                              String videourl, String videoimg, String from) {
        Bundle bundle = new Bundle();
        // InfoEntity must be Parcelable to go in the bundle; null values for this or any string
        // are stored as null.
        bundle.putParcelable(INFO_ENTITY, infoEntity);
        bundle.putString(RESOURCE_ID, resourceId);
        bundle.putString(INFO_TYPE, infotype);
        bundle.putString(VIDEO_URL, videourl);
        bundle.putString(VIDEO_IMG, videoimg);
        bundle.putString(FROM, from);
        ArticleFragment articleFragment = new ArticleFragment();
        articleFragment.setArguments(bundle);
        return articleFragment;
    }

    @Override
    protected native int getContentViewId();

    @Override
    public native void setPresenter();

    @Override
    protected native void initView();

    @Override
    protected native void initData();

    private native void initBottomView();

    private native void initVideoView();

    @SuppressLint("SetJavaScriptEnabled")
    private native void initWebView();

    @Override
    public native void setInfoDetail(InfoListEntity.InfoEntity entity);

    @Override
    public native void showArticle(ArticleEntity entity, String htmlCache);

    @Override
    public native void showNoDataView(String noDataTxt);

    /**
     * 评论数量
     *
     * @param plnum
     */
    @Override
    public native void showCommentNum(String plnum);

    @Override
    public native void showCollectBtn(boolean isCollect);

    @Override
    public native void onClick(View v);

    private native void onDialogPositive(DialogInterface dialog, int which);

    private native void onDialogNegative(DialogInterface dialog, int which);

    /**
     * Shared handler that only closes the dialog, for buttons that need no further action.
     */
    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private native void intentHome();

    private native void saveImage();

    private native void saveDefaultImage();

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent intent);

    @Override
    public native void onDestroy();

    @Override
    public native void onStop();

    @Override
    public native void onDestroyView();

    // 释放webview
    private native void destoryWebView();

    @Override
    public native void onBackPress();

    @Override
    public native boolean onDown(MotionEvent e);

    @Override
    public native void onShowPress(MotionEvent e);

    @Override
    public native boolean onSingleTapUp(MotionEvent e);

    @Override
    public native boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);

    /**
     * e1 may be null on some platform versions when the gesture's down event was not delivered.
     */
    @Override
    public native boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                                  float velocityY);

    @Override
    public native void onLongPress(MotionEvent e);
}
