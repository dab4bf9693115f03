/*
 * Concrete MyWebViewClient for one OfflineWebview; activity.super() binds the inner class to that
 * screen.
 */
package com.eldero.android.product.base.offlineDownLoad.activity;

class OfflineWebview$2 extends OfflineWebview.MyWebViewClient {
    final OfflineWebview activity;

    OfflineWebview$2(OfflineWebview activity) {
        activity.super();
        this.activity = activity;
    }
}
