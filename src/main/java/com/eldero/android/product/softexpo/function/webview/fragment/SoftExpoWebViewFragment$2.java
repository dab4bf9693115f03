package com.eldero.android.product.softexpo.function.webview.fragment;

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
        // the route pages may know where the visitor is (the app holds the location permission)
        callback.invoke(origin, true, false);
    }

    SoftExpoWebViewFragment$2(SoftExpoWebViewFragment fragment) {
        this.this$0 = fragment;
    }
}
