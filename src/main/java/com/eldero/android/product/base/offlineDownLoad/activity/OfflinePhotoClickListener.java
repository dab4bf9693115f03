/*
 * Listens for clicks on the back area of OfflinePhoto, which initView sets; a click closes the
 * screen with finish.
 */
package com.eldero.android.product.base.offlineDownLoad.activity;

import android.view.View;

import com.ali.fixHelper;

class OfflinePhotoClickListener implements View.OnClickListener {
    final OfflinePhoto activity;

    static {
        fixHelper.fixfunc(new int[]{9835, 1});
    }

    OfflinePhotoClickListener(OfflinePhoto activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
