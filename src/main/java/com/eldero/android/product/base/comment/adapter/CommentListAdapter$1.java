/*
 * Click handler for one comment's praise button. It keeps the row's praise flag, comment id and
 * position as they were when the row was bound, and asks the adapter's listener to praise unless
 * the row is already praised.
 */
package com.eldero.android.product.base.comment.adapter;

import android.view.View;

class CommentListAdapter$1 implements View.OnClickListener {
    final CommentListAdapter adapter;
     final String isgood;
     final String id;
     final int position;
    
    CommentListAdapter$1(CommentListAdapter adapter, final String isgood, final String id, final int position) {
        this.adapter = adapter;
        this.isgood = isgood;
        this.id = id;
        this.position = position;
    }
    
    
    public void onClick(View view) {
        int good = Integer.parseInt(this.isgood);
        if (good == 1) {
            return;
        }
        // When no listener has been set, the tap does nothing.
        if (CommentListAdapter.access$000(adapter) != null) {
            CommentListAdapter.access$000(adapter).OnClickListener(this.id, this.position, true);
        }
    }
}
