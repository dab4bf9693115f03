/*
 * Receives the result of a praise request for the row at the captured position. It either tells
 * the view to redraw that row or shows a failure toast.
 */
package com.eldero.android.product.base.comment.mvp;

import com.eldero.android.product.base.praise.PariseNumEntity;
import com.eldero.android.product.base.praise.PariseRequestCallback;

class CommentPresenter$4 implements PariseRequestCallback {
    final CommentPresenter presenter;
     final int position;
    
    CommentPresenter$4(CommentPresenter presenter, final int position) {
        this.presenter = presenter;
        this.position = position;
    }
    
    public void requestSuccessed(PariseNumEntity num) {
        // Only code 10000 counts as success; for example, a reply with code 500 goes to
        // requestFailed and shows "操作失败".
        if (num.getCode() == 10000) {
            CommentConstract.View view = (CommentConstract.View) CommentPresenter.access$700(presenter);
            if (view != null) {
                view.refreshParise(position);
            }
        } else {
            requestFailed("操作失败");
        }
    }
    
    /**
     * The overload without a count is treated as success and has no code check.
     */
    public void requestSuccessed() {
        CommentConstract.View view = (CommentConstract.View) CommentPresenter.access$800(presenter);
        if (view != null) {
            view.refreshParise(position);
        }
    }
    
    public void requestFailed(String result) {
        CommentConstract.View view = (CommentConstract.View) CommentPresenter.access$900(presenter);
        if (view != null) {
            // The text passed in is ignored; the toast text is fixed.
            view.showFailedToast("操作失败");
        }
    }
}
