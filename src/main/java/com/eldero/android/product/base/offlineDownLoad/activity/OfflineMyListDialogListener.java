/*
 * Listens for the clear-confirmation dialog's positive button; a tap calls clearDownloads on the
 * OfflineMyList it was built with.
 */
package com.eldero.android.product.base.offlineDownLoad.activity;

import android.content.DialogInterface;

import com.ali.fixHelper;

class OfflineMyListDialogListener implements DialogInterface.OnClickListener {
    final OfflineMyList activity;

    static {
        fixHelper.fixfunc(new int[]{3495, 1});
    }

    OfflineMyListDialogListener(OfflineMyList activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.clearDownloads();
    }
}
