/*
 * Turns the xUtils reply for a comment-list request into one call on the presenter's
 * RequestDataCallback. A parsed entity with a positive total delivers its infolist as success.
 * Anything else is reported as failure: a null entity, a zero total, a transport error or a
 * cancellation.
 */
package com.eldero.android.product.base.comment.mvp;

import org.xutils.common.Callback;

class CommentModel$1 implements Callback.CommonCallback<CommentEntity> {
    final CommentModel model;
     final CommentConstract.RequestDataCallback callback;
    
    CommentModel$1(CommentModel model, final CommentConstract.RequestDataCallback callback) {
        this.model = model;
        this.callback = callback;
    }
    
    @Override
    public void onSuccess(CommentEntity entity) {
        try {
            if (callback != null) {
                if (entity != null) {
                    // Example: total 0 is handled like an empty reply and sent as the empty-list
                    // message, so success is only reported when total is above 0.
                    if (entity.getTotal() > 0) {
                        callback.requestSuccessed(entity.getInfolist());
                    } else {
                        callback.requestFailed("没有评论，快来抢沙发");
                    }
                } else {
                    callback.requestFailed("没有评论，快来抢沙发");
                }
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.requestFailed("没有评论，快来抢沙发");
            }
        }
    }
    
    public void onError(Throwable throwable, boolean b) {
        try {
            if (callback != null) {
                // null carries no reason, so the receiver picks its own text.
                callback.requestFailed(null);
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.requestFailed(null);
            }
        }
    }
    
    public void onCancelled(Callback.CancelledException e) {
        try {
            if (callback != null) {
                callback.requestFailed(null);
            }
        } catch (Exception ee) {
            if (callback != null) {
                callback.requestFailed(null);
            }
        }
    }
    
    public void onFinished() {

    }

}
