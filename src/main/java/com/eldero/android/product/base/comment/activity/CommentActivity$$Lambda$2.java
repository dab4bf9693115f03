/*
 * Bridges SingleLayoutListView's load-more callback to CommentActivity. It holds the activity, and
 * each load-more event calls CommentActivity.access$lambda$1, which requests the page after the
 * rows already shown.
 */
package com.eldero.android.product.base.comment.activity;

import com.ali.fixHelper;
import com.eldero.android.platform.widget.SingleLayoutListView;

final class CommentActivity$$Lambda$2 implements SingleLayoutListView.OnLoadMoreListener {

    private final CommentActivity arg$1;

    static {
        fixHelper.fixfunc(new int[]{5994, 1});
    }

    private CommentActivity$$Lambda$2(CommentActivity commentActivity) {

        this.arg$1 = commentActivity;
    }

    private static SingleLayoutListView.OnLoadMoreListener get$Lambda(CommentActivity commentActivity) {
        return new CommentActivity$$Lambda$2(commentActivity);
    }

    /**
     * CommentActivity.initView calls this once and passes the result to
     * listView.setOnLoadMoreListener.
     */
    public static SingleLayoutListView.OnLoadMoreListener lambdaFactory$(CommentActivity commentActivity) {
        return new CommentActivity$$Lambda$2(commentActivity);
    }

    @Override
    public void onLoadMore() {
        CommentActivity.access$lambda$1(arg$1);
    }
}
