package com.eldero.android.product.base.photobrowse.mvp;

import com.ali.fixHelper;

/**
 * Save callback; successed receives the path of the stored picture.
 */
class PhotoPresenter$3
        implements PhotoConstract.SavePicCallback
{
    final PhotoPresenter this$0;

    static {
        fixHelper.fixfunc(new int[]{7015, 7016});
    }

    PhotoPresenter$3(PhotoPresenter presenter) {
        this.this$0 = presenter;
    }

    @Override
    public native void failed();

    @Override
    public native void successed(String path);
}
