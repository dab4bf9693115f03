/*
 * Receives the results of posting a comment. The String success carries the server's message from
 * CommentModel$2, and the list overload updates the list the same way a refresh does.
 */
package com.eldero.android.product.base.comment.mvp;

import java.util.List;

class CommentPresenter$3 implements CommentConstract.RequestDataCallback {
    final CommentPresenter presenter;
    
    CommentPresenter$3(CommentPresenter presenter) {
        this.presenter = presenter;
    }
    
    public void requestSuccessed(List<CommentEntity.InfolistBean> infolist) {
        CommentConstract.View view = (CommentConstract.View) CommentPresenter.access$400(presenter);
        if (view != null) {
            view.showRefreshList(infolist);
        }
    }
    
    public void requestSuccessed(String result) {
        CommentConstract.View view = (CommentConstract.View) CommentPresenter.access$500(presenter);
        if (view != null) {
            // Shows the server's message text on success, and the list again.
            view.refreshComment(result, true);
        }
    }
    
    public void requestFailed(String result) {
        CommentConstract.View view = (CommentConstract.View) CommentPresenter.access$600(presenter);
        if (view != null) {
            // The server's failure text is not shown. Every failure, including a malformed reply,
            // gives the same "评论失败" toast.
            view.showFailedToast("评论失败");
        }
    }
}
