package com.eldero.android.product.view;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler holding its dialog so it can reach the edit text and the listener through the
 * accessors.
 */
class CommentDialog$1 implements View.OnClickListener {
    final CommentDialog dialog;

    static {
        fixHelper.fixfunc(new int[]{11015, 1});
    }

    CommentDialog$1(CommentDialog dialog) {
        this.dialog = dialog;
    }

    public native void onClick(View view);
}
