/*
 * Bridges the submit button of a CommentDialog to CommentActivity. It passes the entered text to
 * CommentActivity.access$lambda$3, which checks the text and then sends it to the presenter.
 */
package com.eldero.android.product.base.comment.activity;

import com.ali.fixHelper;
import com.eldero.android.product.view.CommentDialog;

/**
 * 提交评论
 */
final class CommentActivity$$Lambda$4 implements CommentDialog.OnClickListener {

    private final CommentActivity arg$1;

    static {
        fixHelper.fixfunc(new int[]{6139, 1});
    }

    private CommentActivity$$Lambda$4(CommentActivity commentActivity) {
        this.arg$1 = commentActivity;
    }

    private static CommentDialog.OnClickListener get$Lambda(CommentActivity commentActivity) {
        return new CommentActivity$$Lambda$4(commentActivity);
    }

    /**
     * writeOnClick calls this for each new dialog it creates.
     */
    public static CommentDialog.OnClickListener lambdaFactory$(CommentActivity commentActivity) {
        return new CommentActivity$$Lambda$4(commentActivity);
    }

    @Override
    public void onSubmitClick(String content) {
        CommentActivity.access$lambda$3(arg$1, content);
    }
}
