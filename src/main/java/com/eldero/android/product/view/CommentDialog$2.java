/*
 * Cancel-button handler: it dismisses the dialog without calling the listener, so callers get no
 * cancel callback.
 */
package com.eldero.android.product.view;

import android.view.View;

import com.ali.fixHelper;

/**
 * The cancel button: the dialog closes.
 */
class CommentDialog$2 implements View.OnClickListener {
    final CommentDialog dialog;

    static {
        fixHelper.fixfunc(new int[]{10952, 1});
    }

    CommentDialog$2(CommentDialog dialog) {
        this.dialog = dialog;
    }

    public void onClick(View view) {
        dialog.dismiss();
    }
}
