package com.eldero.android.product.base.photobrowse.activity;

import android.view.View;

import com.ali.fixHelper;
import uk.co.senab.photoview.PhotoViewAttacher;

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
    /**
     * A tap on the picture shows or hides the texts and buttons.
     */
    @Override
    public void onPhotoTap(View arg0, float arg1, float arg2) {
        PhotoBrowseActivity.onTap(outer);
    }

    /**
     * Not part of the served library's listener (it has onPhotoTap alone): nothing calls it.
     */
    public native void onOutsidePhotoTap();
}
