package com.eldero.android.product.softexpo.function.webview.fragment;

import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.ali.fixHelper;
import com.eldero.android.product.R;
import com.eldero.android.product.softexpo.util.ExpoStateManager;

/**
 * WebViewClient for the fragment's WebView: links stay in it, a load error offers the reload
 * button, a certificate error stops the load. The first route tab's page, loaded or failed, ends
 * the route screen's wait dialog.
 */
class SoftExpoWebViewFragment$1 extends WebViewClient {
    final SoftExpoWebViewFragment this$0;

    // binds the bodies of the native methods below
    static {
        fixHelper.fixfunc(new int[]{8025, 8026, 8027, 8028});
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        SoftExpoWebViewFragment.access$100(this$0).setVisibility(View.GONE);
        Toast.makeText(this$0.getActivity(), "加载失败", Toast.LENGTH_SHORT).show();
        this$0.getView().findViewById(R.id.btn_reload).setVisibility(View.VISIBLE);
        loaded();
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // 证书校验失败时中止加载
        handler.cancel();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        SoftExpoWebViewFragment.access$100(this$0).setVisibility(View.GONE);
        loaded();
    }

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
        // links open in this page
        view.loadUrl(url);
        return true;
    }

    SoftExpoWebViewFragment$1(SoftExpoWebViewFragment fragment) {
        this.this$0 = fragment;
    }
}
