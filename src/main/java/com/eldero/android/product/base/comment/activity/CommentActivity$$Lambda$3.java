/*
 * Bridges CommentListAdapter's praise click to CommentActivity. It passes the content, the row
 * position and the praise flag to CommentActivity.access$lambda$2, which sends the praise request
 * for that comment to the presenter.
 */
package com.eldero.android.product.base.comment.activity;

import com.ali.fixHelper;
import com.eldero.android.product.base.comment.adapter.CommentListAdapter;

final class CommentActivity$$Lambda$3 implements CommentListAdapter.OnPariseListener {

    private final CommentActivity arg$1;

    static {
        fixHelper.fixfunc(new int[]{5990, 1});
    }

    private CommentActivity$$Lambda$3(CommentActivity commentActivity) {

        this.arg$1 = commentActivity;
    }

    private static CommentListAdapter.OnPariseListener get$Lambda(CommentActivity commentActivity) {
        return new CommentActivity$$Lambda$3(commentActivity);
    }

    public static CommentListAdapter.OnPariseListener lambdaFactory$(CommentActivity commentActivity) {
        return new CommentActivity$$Lambda$3(commentActivity);
    }

    @Override
    public void OnClickListener(String content, int position, boolean isParise) {
        // The position is passed on so the presenter can report it back to refreshParise, which
        // updates that row only.
        CommentActivity.access$lambda$2(arg$1, content, position, isParise);
    }
}
