package com.eldero.android.product.softexpo.function.webview.fragment;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

import com.ali.fixHelper;

/**
 * WebChromeClient tied to one fragment; only the geolocation prompt is overridden.
 */
class SoftExpoWebViewFragment$2 extends WebChromeClient {
    final SoftExpoWebViewFragment this$0;

    // binds the bodies of the native methods below
    static {
        fixHelper.fixfunc(new int[]{8238, 1});
    }

    /**
     * The prompt is answered through the given callback; WebView waits on that callback for the
     * decision.
     */
    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // the route page's own site may know where the visitor is (the app holds the location
        // permission); a site that a link led to may not
        Uri page = Uri.parse(SoftExpoWebViewFragment.access$300(this$0));
        Uri asking = Uri.parse(origin);
        callback.invoke(origin, TextUtils.equals(page.getScheme(), asking.getScheme())
                && TextUtils.equals(page.getHost(), asking.getHost()) && page.getPort() == asking.getPort(), false);
    }

    SoftExpoWebViewFragment$2(SoftExpoWebViewFragment fragment) {
        this.this$0 = fragment;
    }
}
