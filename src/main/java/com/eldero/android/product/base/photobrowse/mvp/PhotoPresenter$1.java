package com.eldero.android.product.base.photobrowse.mvp;

import com.ali.fixHelper;

/**
 * Receives the result of the picture request and passes it to the presenter's view.
 */
class PhotoPresenter$1
        implements PhotoConstract.RequestDataCallback
{
    final PhotoPresenter this$0;

    static {
        fixHelper.fixfunc(new int[]{7050, 7051});
    }

    /**
     * Holds the presenter so the result can reach its view.
     */
    PhotoPresenter$1(PhotoPresenter presenter) {
        this.this$0 = presenter;
    }

    @Override
    public native void requestFailed(String message);

    @Override
    public native void requestSuccessed(PhotoEntity photoEntity);
}
