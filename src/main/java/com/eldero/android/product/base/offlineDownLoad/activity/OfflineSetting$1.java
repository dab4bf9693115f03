/*
 * Handler that keeps a reference to the OfflineSetting screen and handles no messages itself.
 */
package com.eldero.android.product.base.offlineDownLoad.activity;

import android.os.Handler;

class OfflineSetting$1 extends Handler {
    final OfflineSetting activity;

    OfflineSetting$1(OfflineSetting activity) {
        this.activity = activity;
    }
}
