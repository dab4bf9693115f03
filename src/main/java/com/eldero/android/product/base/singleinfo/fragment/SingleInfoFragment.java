/*
 * Fragment that shows one column's page, built as HTML, in a WebView it creates itself. Lazy
 * loading drives it: initView reads the resource id and builds the WebView, and the first time the
 * user sees the fragment it asks the presenter for the page. The presenter then calls showArticle
 * or showNoDataView. The fragment adds the WebView to mLinearLayout and removes and destroys it
 * with the view.
 */
package com.eldero.android.product.base.singleinfo.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ali.fixHelper;
import com.eldero.android.platform.base.BaseLazyFragment;
import com.eldero.android.product.R;
import com.eldero.android.product.base.article.mvp.ArticleEntity;
import com.eldero.android.product.base.singleinfo.mvp.SingleInfoContract;
import com.eldero.android.product.base.singleinfo.mvp.SingleInfoPresenter;

import org.xutils.view.annotation.ViewInject;

/**
 * 栏目或者咨询资源类型是单页的内容详情fragment
 */
public class SingleInfoFragment extends BaseLazyFragment<SingleInfoContract.Presenter> implements SingleInfoContract.View {

    /**
     * Bundle key for the resource id; newInstance writes it and initView reads it back.
     */
    public static final String RESOURCE_ID = "RESOURCE_ID";
    private String resourceId;
    private WebView webView;
    private String font_size = "";

    @ViewInject(R.id.webview_linearlayout)
    private LinearLayout mLinearLayout;

    @ViewInject(R.id.content_progressbarloading)
    private ProgressBar content_progressbar;

    @ViewInject(R.id.nodata_tv)
    private TextView nodataTv;

    static {
        fixHelper.fixfunc(new int[]{4257, 4258, 4259, 4260, 4261, 4262, 4263, 4264, 4265, 4266, 4267, 4268});
    }

    // Accessors used by the patched method bodies
    static String access$000(SingleInfoFragment fragment) {
        return fragment.font_size;
    }

    static WebView access$100(SingleInfoFragment fragment) {
        return fragment.webView;
    }

    /**
     * Passing the id through arguments lets it come back when the system re-creates the fragment.
     */
    public static SingleInfoFragment newInstance(String resourceId) {
        Bundle bundle = new Bundle();
        bundle.putString(RESOURCE_ID, resourceId);
        SingleInfoFragment singleInfoFragment = new SingleInfoFragment();
        singleInfoFragment.setArguments(bundle);
        return singleInfoFragment;
    }

    @Override
    public void setPresenter() {
        // attachView links the presenter to this fragment, so its callbacks can reach showArticle
        // and showNoDataView.
        presenter = new SingleInfoPresenter();
        presenter.attachView(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_single_info;
    }

    @Override
    protected void initView() {
        // Needs the fragment to come from newInstance, which is what sets the arguments.
        resourceId = getArguments().getString(RESOURCE_ID);
        // initWebView adds the WebView to mLinearLayout, so that field must already be set when
        // initView runs.
        initWebView();
    }

    /**
     * The column's page (type: the html made of it).
     */
    @Override
    public void showArticle(ArticleEntity data, String type) {
        content_progressbar.setVisibility(View.GONE);
        nodataTv.setVisibility(View.GONE);
        // type is the full HTML document built by SingleInfoModel.getContent, loaded as utf-8
        // text/html with no base URL.
        webView.loadDataWithBaseURL(null, type, "text/html", "utf-8", null);
    }

    @Override
    protected void onUserVisible() {
    }

    @Override
    protected void onFirstUserVisible() {
        // onUserVisible is empty, so coming back to the fragment does not request the page again.
        presenter.requestArticle(resourceId);
    }

    @Override
    public void onUserInvisible() {
    }

    @Override
    public void onDestroyView() {
        // The WebView is taken down before super.onDestroyView, while mLinearLayout is still there
        // to remove it from.
        destoryWebView();
        super.onDestroyView();
    }

    private void destoryWebView() {
        if (webView != null) {
            // The WebView is removed from its parent before destroy(), so it is no longer part of
            // the view tree when it is destroyed.
            mLinearLayout.removeView(webView);
            webView.destroy();
            // Setting the field to null makes a second call to destoryWebView do nothing.
            webView = null;
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        // The WebView is created from the activity rather than the layout, so this class controls
        // its life and can destroy it in onDestroyView.
        webView = new WebView(getActivity());
        WebSettings settings = webView.getSettings();
        // JavaScript is turned on for the loaded page; the SetJavaScriptEnabled lint warning is
        // suppressed above.
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        // SingleInfoFragment$1 takes over link clicks and asks before opening them in another app.
        webView.setWebViewClient(new SingleInfoFragment$1(this));
        mLinearLayout.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * No page: the reason in place of it.
     */
    @Override
    public void showNoDataView(String url) {
        // The url argument holds the message text, "暂无数据" or "网络不给力" from SingleInfoModel$1, shown
        // in place of the page.
        content_progressbar.setVisibility(View.GONE);
        nodataTv.setText(url);
        nodataTv.setVisibility(View.VISIBLE);
    }
}
