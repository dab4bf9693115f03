package com.eldero.android.product.base.offlineDownLoad.activity;

import android.view.View;

import com.ali.fixHelper;
import uk.co.senab.photoview.PhotoViewAttacher;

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
    public void onPhotoTap(View view, float x, float y) {
        OfflinePhoto.access$100(activity);
    }

    /**
     * Called for taps that land outside the photo. (The served PhotoViewAttacher 1.2.4's listener
     * has no such callback, so nothing calls it.)
     */
    public native void onOutsidePhotoTap();
}
