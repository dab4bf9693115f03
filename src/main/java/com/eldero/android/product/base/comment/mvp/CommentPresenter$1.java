/*
 * Receives the result of a load-more request and passes it to the attached view. The view is
 * looked up when the reply arrives and skipped if it is null.
 */
package com.eldero.android.product.base.comment.mvp;

import java.util.List;

class CommentPresenter$1 implements CommentConstract.RequestDataCallback {
    final CommentPresenter presenter;
    
    CommentPresenter$1(CommentPresenter presenter) {
        this.presenter = presenter;
    }
    
    public void requestSuccessed(List<CommentEntity.InfolistBean> infolist) {
        CommentConstract.View view = (CommentConstract.View) CommentPresenter.access$000(presenter);
        if (view != null) {
            view.showMoreList(infolist);
        }
    }
    
    public void requestSuccessed(String result) {
    }
    
    /**
     * The reason is dropped, so a reply with total 0 also shows "刷新失败".
     */
    public void requestFailed(String result) {
        CommentConstract.View view = (CommentConstract.View) CommentPresenter.access$100(presenter);
        if (view != null) {
            view.showMoreNoData("刷新失败");
        }
    }
}
