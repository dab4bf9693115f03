package com.eldero.android.product.base.comment.mvp;

import java.util.List;

/**
 * Callback for a pull-to-refresh load.
 */
class CommentPresenter$2 implements CommentConstract.RequestDataCallback {
    final CommentPresenter presenter;
    
    CommentPresenter$2(CommentPresenter presenter) {
        this.presenter = presenter;
    }
    
    public void requestSuccessed(List<CommentEntity.InfolistBean> infolist) {
        CommentConstract.View view = (CommentConstract.View) CommentPresenter.access$200(presenter);
        if (view != null) {
            // An empty or null result leaves the current list in place instead of clearing it.
            if (infolist != null && infolist.size() > 0) {
                view.notifyRefreshView(infolist);
            }
        }
    }
    
    public void requestSuccessed(String result) {
    }
    
    /**
     * The failure reason from the model is ignored.
     */
    public void requestFailed(String result) {
        CommentConstract.View view = (CommentConstract.View) CommentPresenter.access$300(presenter);
        if (view != null) {
            view.toastShort("刷新失败");
        }
    }
}
