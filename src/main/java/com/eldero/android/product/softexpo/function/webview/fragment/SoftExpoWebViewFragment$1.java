package com.eldero.android.product.softexpo.function.webview.fragment;

import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ali.fixHelper;
import com.eldero.android.product.R;
import com.eldero.android.product.softexpo.util.ExpoStateManager;
import com.eldero.android.product.softexpo.util.MyToast;

/**
 * WebViewClient for the fragment's WebView: it ends the loading view, or shows the reload button.
 */
class SoftExpoWebViewFragment$1 extends WebViewClient {
    final SoftExpoWebViewFragment this$0;

    // binds the bodies of the native methods below
    static {
        fixHelper.fixfunc(new int[]{8025, 8026, 8027, 8028});
    }

    /** The page failed: "加载失败" and the reload button; the screen's wait dialog goes. */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        SoftExpoWebViewFragment.access$100(this$0).setVisibility(View.GONE);
        this$0.getView().findViewById(R.id.btn_reload).setVisibility(View.VISIBLE);
        MyToast.getInstance().showToast("加载失败");
        loaded();
    }

    /** A page with a bad certificate is not shown. */
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        SoftExpoWebViewFragment.access$100(this$0).setVisibility(View.GONE);
        loaded();
    }

    /** The first tab's page, loaded or failed, ends the route screen's wait dialog. */
    private void loaded() {
        if (this$0.getPoi() == 0) {
            ExpoStateManager.getInstance().hideDialog();
        }
    }

    /**
     * The boolean result tells WebView whether the app handled the URL itself instead of loading
     * it.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // links stay in this page's view
        return false;
    }

    SoftExpoWebViewFragment$1(SoftExpoWebViewFragment fragment) {
        this.this$0 = fragment;
    }
}
