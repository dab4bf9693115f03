/*
 * A SavePicCallback holding its PhotoPresenter, with both callbacks declared native rather than
 * written in Java.
 */
package com.eldero.android.product.base.photobrowse.mvp;

import com.ali.fixHelper;

class PhotoPresenter$4
        implements PhotoConstract.SavePicCallback
{
    final PhotoPresenter this$0;

    static {
        fixHelper.fixfunc(new int[]{7133, 7134});
    }

    PhotoPresenter$4(PhotoPresenter presenter) {
        this.this$0 = presenter;
    }

    @Override
    public native void failed();

    @Override
    public native void successed(String path);
}
