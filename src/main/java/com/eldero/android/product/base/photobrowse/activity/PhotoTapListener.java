package com.eldero.android.product.base.photobrowse.activity;

import android.view.View;

import com.ali.fixHelper;
import com.eldero.android.platform.thirdgit.photoview.PhotoViewAttacher;

/**
 * Reacts to taps on a picture and to taps outside it for the owning activity.
 */
class PhotoTapListener implements PhotoViewAttacher.OnPhotoTapListener {
    final PhotoBrowseActivity outer;

    static {
        fixHelper.fixfunc(new int[]{3269, 3270});
    }

    PhotoTapListener(PhotoBrowseActivity outer) {
        this.outer = outer;
    }

    /**
     * The two floats give the tap position within the photo view.
     */
    @Override
    public native void onPhotoTap(View arg0, float arg1, float arg2);

    @Override
    public native void onOutsidePhotoTap();
}
