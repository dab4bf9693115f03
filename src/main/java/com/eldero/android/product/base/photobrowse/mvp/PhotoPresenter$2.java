package com.eldero.android.product.base.photobrowse.mvp;

import com.ali.fixHelper;
import com.eldero.android.product.base.praise.PariseNumEntity;
import com.eldero.android.product.base.praise.PariseRequestCallback;

/**
 * Receives praise results; the two requestSuccessed overloads separate a praise action from a
 * count lookup.
 */
class PhotoPresenter$2
        implements PariseRequestCallback
{
    final PhotoPresenter this$0;

    static {
        fixHelper.fixfunc(new int[]{7034, 7035, 7036});
    }

    /**
     * Holds the presenter so praise results can reach its view.
     */
    PhotoPresenter$2(PhotoPresenter presenter) {
        this.this$0 = presenter;
    }

    @Override
    public native void requestFailed(String message);

    @Override
    public native void requestSuccessed();

    @Override
    public native void requestSuccessed(PariseNumEntity pariseNumEntity);
}
