/*
 * Shows one article. newInstance packs the arguments and initView reads them back, wires the
 * swipe-back gesture and the bottom bar, builds the WebView in code, and adds a video player only
 * for infotype "6". initData starts the presenter requests for the article HTML, the comment count
 * and the collection state. The ArticleContract.View methods put the results into the WebView, the
 * bar and the error view. Link, download, file-choice and dialog events run in the package's
 * helper classes and come back in through the static bridge methods.
 */
package com.eldero.android.product.base.article.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewStub;
import android.webkit.WebSettings;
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
import com.eldero.android.platform.utils.SPUtils;
import com.eldero.android.platform.utils.ToastUtils;
import com.eldero.android.product.R;
import com.eldero.android.product.base.article.mvp.ArticleContract;
import com.eldero.android.product.base.article.WebViewInterfaceMethods;
import com.eldero.android.product.application.MyApplication;
import com.eldero.android.product.base.article.mvp.ArticleEntity;
import com.eldero.android.product.base.article.mvp.ArticlePresenter;
import com.eldero.android.product.base.comment.activity.CommentActivity;
import com.eldero.android.product.base.jssdk.CordovaNoTitleFragment;
import com.eldero.android.product.base.user.mvp.UserInfoEntity;
import com.eldero.android.product.config.BaseConfig;
import com.eldero.android.product.config.Constants;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;
import com.eldero.android.product.listener.BackListener;
import com.eldero.android.product.view.MyScrollView;

import android.support.v7.app.AlertDialog;

import cn.sharesdk.onekeyshare.OnekeyShare;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.Arrays;


import org.xutils.http.RequestParams;
import org.xutils.x;

import org.xutils.view.annotation.ViewInject;

/**
 * 功能：详情页
 */
public class ArticleFragment extends BaseFragment<ArticleContract.Presenter> implements
        ArticleContract.View, View.OnClickListener, BackListener, GestureDetector.OnGestureListener {
    /**
     * Bundle keys: newInstance writes them and initView reads them back, so both sides must keep
     * using these same constants.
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
    /**
     * setInfoDetail replaces this entity, so the comment, collect and share clicks always act on
     * the latest one.
     */
    private InfoListEntity.InfoEntity infoEntity;//当前信息
    private String font_size = "";
    /**
     * Starts as an empty entity rather than null, so the getName() call in the share branch has an
     * object to call even before showArticle runs.
     */
    private ArticleEntity mArticleEntity = new ArticleEntity();
    /**
     * Mirrors the last value given to showCollectBtn; the collect click reads it to choose between
     * cancelling and collecting.
     */
    private boolean isCollection;
    private GestureDetector mGestureDetector;
    /**
     * The position picked in the open font dialog, pending until 确定. After initView, font_pos, the
     * applied one, is changed only in onDialogPositive.
     */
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
    /**
     * Created in initView instead of being inflated. destoryWebView sets it to null, which makes a
     * second teardown do nothing.
     */
    private WebView webView;

    /**
     * 文件选择
     */
    public final static int REQUEST_SELECT_FILE = 100;
    /**
     * The request code of the older chooser path (chooseFile); onActivityResult uses it to tell
     * that path apart from REQUEST_SELECT_FILE.
     */
    private final static int FILECHOOSER_RESULTCODE = 200;
    /**
     * The pending callback of the page's newer file field. FileChooserChromeClient reads and
     * writes it, and onActivityResult clears it once it has been answered.
     */
    public ValueCallback<Uri[]> uploadMessage;
    /**
     * Set by chooseFile and cleared by onActivityResult after its single answer.
     */
    private ValueCallback<Uri> mUploadMessage;

    static {
        fixHelper.fixfunc(new int[]{7455, 7456, 7457, 7458, 7459, 7460, 7461, 7462, 7463, 7464, 7465, 7466, 7467, 7468,
                7469, 7470, 7471, 7472, 7473, 7474, 7475, 7476, 7477, 7478, 7479, 7480, 7481, 7482, 7483, 7484});
    }

    /**
     * Any string argument may be null, but initData dereferences the entity, so infoEntity must
     * not be null.
     */
    public static ArticleFragment newInstance(InfoListEntity.InfoEntity infoEntity, String resourceId, String infotype,
                                              String videourl, String videoimg, String from) {
        Bundle bundle = new Bundle();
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

    // Bridges that let the listener and client classes of this package reach the private parts
    static void onFontPositive(ArticleFragment fragment, DialogInterface dialog, int which) {
        fragment.onDialogPositive(dialog, which);
    }

    static void onFontNegative(ArticleFragment fragment, DialogInterface dialog, int which) {
        fragment.onDialogNegative(dialog, which);
    }

    /** The page has loaded: the progress goes. */
    static void onPageLoaded(ArticleFragment fragment) {
        // showNoDataView hides this progress too; only the reload click shows it again.
        fragment.content_progressbar.setVisibility(View.GONE);
    }

    /** Downloads the file at url to the phone's download folder (DownloadCallback reports). */
    static void download(ArticleFragment fragment, String url) {
        RequestParams params = new RequestParams(url);
        // Example: ".../files/a%2Fb.pdf" gives the decoded last segment "a/b.pdf", and cutting
        // after the last '/' leaves "b.pdf". A URL with no path gives null and falls back to
        // "download".
        String name = Uri.parse(url).getLastPathSegment();
        if (name != null) {
            name = name.substring(name.lastIndexOf('/') + 1);
            // An empty name, "." or ".." would point at the folder itself or at its parent, so
            // these are dropped and the default name is used.
            if (name.isEmpty() || ".".equals(name) || "..".equals(name)) {
                name = null;
            }
        }
        params.setSaveFilePath(MyApplication.OFFLINE_FILEDOWNLOAD + (name == null ? "download" : name));
        params.setAutoRename(false);
        // The get call returns at once; the file is written in the background and the callback
        // shows the outcome.
        x.http().get(params, new DownloadCallback(fragment));
    }

    /** A page asks for a file with the older form: the answer goes to uploadMsg. */
    static void chooseFile(ArticleFragment fragment, ValueCallback<Uri> uploadMsg) {
        fragment.mUploadMessage = uploadMsg;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        fragment.startActivityForResult(Intent.createChooser(intent, "选择文件"), FILECHOOSER_RESULTCODE);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_article;
    }

    @Override
    public void setPresenter() {
        presenter = new ArticlePresenter();
        presenter.attachView(this);
    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        infoEntity = bundle.getParcelable(INFO_ENTITY);
        resourceId = bundle.getString(RESOURCE_ID);
        infotype = bundle.getString(INFO_TYPE);
        videoUrl = bundle.getString(VIDEO_URL);
        videoImg = bundle.getString(VIDEO_IMG);
        from = bundle.getString(FROM);
        // The position of the saved size (default BaseConfig.GOL_ARTICALTEXT_M_FONTSIZE) in
        // Constants.FONT_SIZES. The dialog preselects this position, and its chosen index is used
        // on the same array, so the labels and the array must keep the same order.
        font_pos = Arrays.asList(Constants.FONT_SIZES).indexOf(SPUtils.get(Constants.FONT_SIZE, BaseConfig.GOL_ARTICALTEXT_M_FONTSIZE));
        // a swipe to the right, long and flat enough, goes back
        int slop = ViewConfiguration.get(getActivity()).getScaledTouchSlop();
        // Example: with a touch slop of 24 px, a swipe must travel more than 240 px to the right
        // and drift less than 120 px up or down.
        FLING_MIN_XDISTANCE = slop * 10;
        FLING_MIN_YDISTANCE = slop * 5;
        mGestureDetector = new GestureDetector(getActivity(), this);
        // The listener returns false, so the scroll view still handles every event itself; the
        // detector only watches for the fling.
        article_sv.setOnTouchListener((v, event) -> {
            mGestureDetector.onTouchEvent(event);
            return false;
        });
        rl_left_back_btn.setOnClickListener(this);
        btn_reload.setOnClickListener(this);
        initBottomView();
        initWebView();
        // Only infotype "6" inflates the player; for any other type videoView stays null.
        if ("6".equals(infotype)) {
            initVideoView();
        }
    }

    /**
     * The article, its comment count and whether it is collected; an item that came with its id
     * alone (a push) asks for its details first.
     */
    @Override
    protected void initData() {
        // The title is the test. An entity that lacks it is fetched by id first, while a complete
        // one goes straight to setInfoDetail.
        if (infoEntity.getInfotitle() == null) {
            presenter.requestInfoDetail(infoEntity.getInfoId());
            return;
        }
        setInfoDetail(infoEntity);
    }

    private void initBottomView() {
        article_comment.setOnClickListener(this);
        rl_right_btn01.setOnClickListener(this);
        rl_right_btn02.setOnClickListener(this);
        font_set.setOnClickListener(this);
        article_collect.setOnClickListener(this);
        article_share.setOnClickListener(this);
    }

    /** The video form: the player, above the text, with the video's picture. */
    private void initVideoView() {
        // A ViewStub can be inflated only once, so this must run once per view; initView is its
        // only caller.
        View video = video_viewstub.inflate();
        videoView = video.findViewById(R.id.article_video);
        videoView.setUp(videoUrl, JCVideoPlayer.SCREEN_LAYOUT_NORMAL, infoEntity.getInfotitle());
        if (videoImg != null) {
            x.image().bind(videoView.thumbImageView, videoImg);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        webView = new WebView(getActivity());
        WebSettings settings = webView.getSettings();
        // JavaScript must be on for page scripts and for the interface exposed below to work.
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        // Page scripts reach the annotated methods of WebViewInterfaceMethods as
        // window.imagelistener.
        webView.addJavascriptInterface(new WebViewInterfaceMethods(getActivity()), "imagelistener");
        webView.setWebViewClient(new ArticleWebViewClient(this));
        webView.setWebChromeClient(new FileChooserChromeClient(this));
        // Downloads that the WebView hands over go straight to download, without the confirm
        // dialog that ArticleWebViewClient shows for clicked links.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> download(this, url));
        // WRAP_CONTENT height lets the page grow to its full length, and the surrounding scroll
        // view does the scrolling.
        webview_linearlayout.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void setInfoDetail(InfoListEntity.InfoEntity entity) {
        // The entity is stored before the requests, because showArticle uses its URL as the base
        // and later clicks read it.
        infoEntity = entity;
        presenter.requestArticle(entity);
        presenter.requestNum(entity.getInfoId(), entity.getInfoType(), 1);
        presenter.queryIsCollection(entity.getInfoId());
    }

    @Override
    public void showArticle(ArticleEntity entity, String htmlCache) {
        mArticleEntity = entity;
        ll_net_bad.setVisibility(View.GONE);
        // The article URL serves as the base, so relative links and resources in the cached HTML
        // resolve against the article's own address.
        webView.loadDataWithBaseURL(infoEntity.getUrl(), htmlCache, "text/html", "utf-8", null);
    }

    /**
     * No article: the reason, and the reload button.
     */
    @Override
    public void showNoDataView(String noDataTxt) {
        content_progressbar.setVisibility(View.GONE);
        ll_net_bad.setVisibility(View.VISIBLE);
        ToastUtils.showToast(getActivity(), noDataTxt);
    }

    /**
     * 评论数量
     *
     * @param plnum
     */
    @Override
    public void showCommentNum(String plnum) {
        comment_num_txt.setText(plnum);
        comment_num_txt.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCollectBtn(boolean isCollect) {
        isCollection = isCollect;
        article_collect.setSelected(isCollect);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_left_back_btn) {
            onBackPress();
        } else if (id == R.id.btn_reload) {
            // Hides the error view and shows the progress again, then initData repeats the whole
            // load. onPageLoaded or showNoDataView hides the progress afterwards.
            ll_net_bad.setVisibility(View.GONE);
            content_progressbar.setVisibility(View.VISIBLE);
            initData();
        } else if (id == R.id.content_comment || id == R.id.rl_right_btn01) {
            CommentActivity.intent(getActivity(), infoEntity.getInfoId(), infoEntity.getResourceId(), "1");
        } else if (id == R.id.font_set) {
            // The pending choice starts at the applied size, so pressing 确定 without a tap keeps
            // the current size.
            font_choice_pos = font_pos;
            // The labels mean small, medium and large. A tap stores its index in font_choice_pos,
            // and 确定 saves FONT_SIZES at that index.
            new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.content_font)
                    .setSingleChoiceItems(new String[]{"小", "中", "大"}, font_pos, (dialog, which) -> font_choice_pos = which)
                    .setPositiveButton("确定", ArticleFragmentPositiveListener.create(this))
                    .setNegativeButton("取消", ArticleFragmentNegativeListener.create(this))
                    .show();
        } else if (id == R.id.content_collect) {
            // favourites are the logged-in user's
            if (!UserInfoEntity.islogin) {
                ToastUtils.showToast(getActivity(), "请先登录");
            } else if (isCollection) {
                presenter.cancleCollection(infoEntity.getInfoId());
            } else {
                presenter.collectInfo(infoEntity);
            }
        } else if (id == R.id.content_share || id == R.id.rl_right_btn02) {
            OnekeyShare share = new OnekeyShare();
            share.setTitle(infoEntity.getInfotitle());
            share.setTitleUrl(infoEntity.getUrl());
            // While the article still has no name, the list title is used as the share text.
            share.setText(mArticleEntity.getName() != null ? mArticleEntity.getName() : infoEntity.getInfotitle());
            share.setImageUrl(infoEntity.getImageurl());
            share.setUrl(infoEntity.getUrl());
            share.show(getActivity());
        }
    }

    /** The size chosen: kept, and the page made again with it. */
    private void onDialogPositive(DialogInterface dialog, int which) {
        // The position is updated before the value is saved from the same index, so the next
        // dialog preselects exactly what was stored.
        font_pos = font_choice_pos;
        SPUtils.put(Constants.FONT_SIZE, Constants.FONT_SIZES[font_pos]);
        dialog.dismiss();
        presenter.requestArticle(infoEntity);
    }

    private void onDialogNegative(DialogInterface dialog, int which) {
        // Resets the pending pick so that a cancelled choice is not kept.
        font_choice_pos = font_pos;
        dialog.dismiss();
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /** Opened from a push: back goes to the app's home (BaseConfig.HOME_PACKAGE_URL). */
    private void intentHome() {
        Intent intent = new Intent();
        intent.setClassName(getActivity(), BaseConfig.HOME_PACKAGE_URL);
        // If home is already in the task, CLEAR_TOP removes the activities above it instead of
        // stacking a second home.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    private native void saveImage();

    private native void saveDefaultImage();

    /** What the file chooser gave goes to the page that asked. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Each branch answers only its own pending callback and then clears it, so a page gets
        // exactly one answer and a later result cannot reach a stale callback.
        if (requestCode == REQUEST_SELECT_FILE && uploadMessage != null) {
            // the files chosen (none when the chooser was left)
            uploadMessage.onReceiveValue(CordovaNoTitleFragment.chosenFiles(resultCode, intent));
            uploadMessage = null;
        } else if (requestCode == FILECHOOSER_RESULTCODE && mUploadMessage != null) {
            // A cancel, or a result without an intent, is passed on as null, so the page's upload
            // ends instead of waiting.
            mUploadMessage.onReceiveValue(intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData());
            mUploadMessage = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Runs on every stop, so players are released even when the article is only covered by
        // another screen.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onDestroyView() {
        // Runs before super, so the WebView is taken down while its container is still there.
        destoryWebView();
        super.onDestroyView();
    }

    // 释放webview
    private void destoryWebView() {
        if (webView != null) {
            // The view is detached from its parent before destroy(), as WebView requires.
            webview_linearlayout.removeView(webView);
            webView.destroy();
            webView = null;
        }
    }

    /**
     * A full-screen video goes back to its place first; from a push, back goes home.
     */
    @Override
    public void onBackPress() {
        if (JCVideoPlayer.backPress()) {
            return;
        }
        if ("push".equals(from)) {
            intentHome();
        }
        // This also runs after intentHome, so on the push path the home screen is started and the
        // article is then closed.
        getActivity().finish();
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                                  float velocityY) {
        // Rightward only: e2.x minus e1.x must be positive and above the threshold. Example with
        // thresholds of 240 and 120: a move from (100, 500) to (400, 560) goes back, because dx is
        // 300 and |dy| is 60. e1 can be null, and such a fling is ignored.
        if (e1 != null && e2.getX() - e1.getX() > FLING_MIN_XDISTANCE
                && Math.abs(e2.getY() - e1.getY()) < FLING_MIN_YDISTANCE) {
            onBackPress();
            // Returning true reports the fling as consumed.
            return true;
        }
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }
}
