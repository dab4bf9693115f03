package com.eldero.android.product.base.offlineDownLoad.activity;

import android.view.View;

import com.ali.fixHelper;
import com.eldero.android.platform.thirdgit.photoview.PhotoViewAttacher;

/**
 * Photo tap listener from PhotoViewAttacher.
 */
class OfflinePhotoTapListener implements PhotoViewAttacher.OnPhotoTapListener {
    final OfflinePhoto activity;

    static {
        // Binds both tap callbacks.
        fixHelper.fixfunc(new int[]{9859, 9860});
    }

    OfflinePhotoTapListener(OfflinePhoto activity) {
        this.activity = activity;
    }

    /**
     * The x and y values come from PhotoViewAttacher.
     */
    @Override
    public native void onPhotoTap(View view, float x, float y);

    /**
     * Called for taps that land outside the photo.
     */
    @Override
    public native void onOutsidePhotoTap();
}
