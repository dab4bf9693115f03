/*
 * Guides the activity's web view. It aborts pages whose certificate check fails and turns
 * add-friend links into a presenter call. Every other link stays inside the same view. As pages
 * finish or fail, it updates the loading overlay, the title and the reload button, reaching the
 * activity's state through static access$ bridges.
 */
package com.eldero.android.product.softexpo.function.webview.activity;

import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ali.fixHelper;
import com.eldero.android.product.R;
import com.eldero.android.product.config.BaseConfig;
import com.eldero.android.product.softexpo.function.login.mvp.SoftExpoUserEntity;
import com.eldero.android.product.softexpo.function.webview.mvp.SoftExpoWebViewConstract;

class SoftExpoWebviewActivity$1 extends WebViewClient {

    final SoftExpoWebviewActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{3463, 3464, 3465, 3466});
    }

    SoftExpoWebviewActivity$1(SoftExpoWebviewActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // 证书校验失败时中止加载
        handler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // a page's add-friend link (BaseConfig.ADD_FRIEND?friendphone=the friend's mobile or
        // code): the saved user adds that friend instead of opening it
        if (url != null && url.startsWith(BaseConfig.ADD_FRIEND)) {
            SoftExpoUserEntity.UserBean userBean = SoftExpoWebviewActivity.access$800(this$0);
            // Without a saved user only a toast appears. With one, the link's friendphone query
            // value, or null if the link has none, goes to the presenter's addFriend together with
            // that user.
            if (userBean == null) {
                this$0.showToast("请先登录");
            } else {
                ((SoftExpoWebViewConstract.Presenter) SoftExpoWebviewActivity.access$1000(this$0))
                        .addFriend(Uri.parse(url).getQueryParameter("friendphone"), userBean);
            }
            // True in both branches, so the web view never loads the add-friend link itself.
            return true;
        }
        // Any other link is loaded in this same view, and returning true tells the web view the
        // link is already handled.
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        SoftExpoWebviewActivity.access$100(this$0).setVisibility(View.GONE);
        // no title given: the page's own
        if (TextUtils.isEmpty(SoftExpoWebviewActivity.access$200(this$0))) {
            SoftExpoWebviewActivity.access$300(this$0).setText(view.getTitle());
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // A failed load hides the overlay, shows a toast and reveals the reload button, whose
        // handler hides it again and reloads.
        SoftExpoWebviewActivity.access$100(this$0).setVisibility(View.GONE);
        this$0.showToast("加载失败");
        this$0.findViewById(R.id.btn_reload).setVisibility(View.VISIBLE);
    }
}
