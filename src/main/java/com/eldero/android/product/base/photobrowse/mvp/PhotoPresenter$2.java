/*
 * Handles the count reply from PhotoPresenter.requestNum. Only a success carrying a non-null plnum
 * reaches the view, as the comment count; failures and the no-argument success are ignored.
 */
package com.eldero.android.product.base.photobrowse.mvp;

import com.ali.fixHelper;
import com.eldero.android.product.base.praise.PariseNumEntity;
import com.eldero.android.product.base.praise.PariseRequestCallback;

class PhotoPresenter$2
        implements PariseRequestCallback
{
    final PhotoPresenter this$0;

    static {
        fixHelper.fixfunc(new int[]{7034, 7035, 7036});
    }

    PhotoPresenter$2(PhotoPresenter presenter) {
        this.this$0 = presenter;
    }

    /**
     * No counts: the page shows none.
     */
    @Override
    public void requestFailed(String message) {
    }

    @Override
    public void requestSuccessed() {
    }

    @Override
    public void requestSuccessed(PariseNumEntity pariseNumEntity) {
        PhotoConstract.View view = (PhotoConstract.View) PhotoPresenter.access$200(this$0);
        // With a null plnum the view is not called, so any count already shown stays.
        if (view != null && pariseNumEntity.getPlnum() != null) {
            view.showCommentNum(pariseNumEntity.getPlnum());
        }
    }
}
