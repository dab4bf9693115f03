package com.eldero.android.product.view;

import android.view.View;

import com.ali.fixHelper;

/**
 * Second click handler of the dialog, holding it for the same reason as the first.
 */
class CommentDialog$2 implements View.OnClickListener {
    final CommentDialog dialog;

    static {
        fixHelper.fixfunc(new int[]{10952, 1});
    }

    CommentDialog$2(CommentDialog dialog) {
        this.dialog = dialog;
    }

    public native void onClick(View view);
}
