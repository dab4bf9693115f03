/*
 * Bridges SingleLayoutListView's pull-to-refresh callback to CommentActivity. It holds the
 * activity, and on each refresh calls CommentActivity.access$lambda$0, which asks the presenter
 * for the first page of comments.
 */
package com.eldero.android.product.base.comment.activity;

import com.ali.fixHelper;
import com.eldero.android.platform.widget.SingleLayoutListView;

final class CommentActivity$$Lambda$1 implements SingleLayoutListView.OnRefreshListener {

    private final CommentActivity arg$1;

    static {
        fixHelper.fixfunc(new int[]{5982, 1});
    }

    private CommentActivity$$Lambda$1(CommentActivity commentActivity) {

        this.arg$1 = commentActivity;
    }

    private static SingleLayoutListView.OnRefreshListener get$Lambda(CommentActivity commentActivity) {
        return new CommentActivity$$Lambda$1(commentActivity);
    }

    /**
     * CommentActivity.initView calls this once and passes the result to
     * listView.setOnRefreshListener.
     */
    public static SingleLayoutListView.OnRefreshListener lambdaFactory$(CommentActivity commentActivity) {
        return new CommentActivity$$Lambda$1(commentActivity);
    }

    @Override
    public void onRefresh() {
        CommentActivity.access$lambda$0(arg$1);
    }
}
