/*
 * Receives the result of a pull-to-refresh request for page 1 and updates the attached view. It
 * first checks that a view is still present when the reply arrives.
 */
package com.eldero.android.product.base.comment.mvp;

import java.util.List;

class CommentPresenter$2 implements CommentConstract.RequestDataCallback {
    final CommentPresenter presenter;
    
    CommentPresenter$2(CommentPresenter presenter) {
        this.presenter = presenter;
    }
    
    public void requestSuccessed(List<CommentEntity.InfolistBean> infolist) {
        CommentConstract.View view = (CommentConstract.View) CommentPresenter.access$200(presenter);
        if (view != null) {
            // A null or empty list leaves the view unchanged; this branch never shows an empty
            // state.
            if (infolist != null && infolist.size() > 0) {
                view.showRefreshList(infolist);
            }
        }
    }
    
    public void requestSuccessed(String result) {
    }
    
    /**
     * The model's reason ("没有评论，快来抢沙发" for an empty list) is shown; a failed request
     * has none and shows "刷新失败".
     */
    public void requestFailed(String result) {
        CommentConstract.View view = (CommentConstract.View) CommentPresenter.access$300(presenter);
        if (view != null) {
            view.showRefreshNoData(result != null ? result : "刷新失败");
        }
    }
}
