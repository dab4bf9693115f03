package com.eldero.android.product.base.offlineDownLoad.activity;

/**
 * Concrete MyWebChromeClient for one OfflineWebview; activity.super() binds the inner class to
 * that screen.
 */
class OfflineWebview$3 extends OfflineWebview.MyWebChromeClient {
    final OfflineWebview activity;

    OfflineWebview$3(OfflineWebview activity) {
        activity.super();
        this.activity = activity;
    }
}
