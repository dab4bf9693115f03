/*
 * Adapts an RxJava Action1 to the viewer: each emitted permission result is cast to Boolean and
 * passed to PhotoBrowseActivity.onPermission. The constructor and newInstance are private, so of
 * is the only way to get one.
 */
package com.eldero.android.product.base.photobrowse.activity;

import com.ali.fixHelper;

import rx.functions.Action1;

final class PhotoBrowsePermissionAction implements Action1 {

    static {
        fixHelper.fixfunc(new int[]{7112, 1});
    }

    private final PhotoBrowseActivity activity;

    private PhotoBrowsePermissionAction(PhotoBrowseActivity activity) {
        this.activity = activity;
    }

    private static Action1 newInstance(PhotoBrowseActivity activity) {
        return new PhotoBrowsePermissionAction(activity);
    }

    public static Action1 of(PhotoBrowseActivity activity) {
        return newInstance(activity);
    }

    @Override
    public void call(Object permissionGranted) {
        // The cast throws ClassCastException if the stream emits anything other than a Boolean or
        // null.
        PhotoBrowseActivity.onPermission(activity, (Boolean) permissionGranted);
    }
}
