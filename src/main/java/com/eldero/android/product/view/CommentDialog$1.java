/*
 * Submit-button handler: it hands the edit field's current text to the listener when one is set,
 * and it leaves the dialog open.
 */
package com.eldero.android.product.view;

import android.view.View;

import com.ali.fixHelper;

/**
 * The submit button: the text goes to the dialog's listener.
 */
class CommentDialog$1 implements View.OnClickListener {
    final CommentDialog dialog;

    static {
        fixHelper.fixfunc(new int[]{11015, 1});
    }

    CommentDialog$1(CommentDialog dialog) {
        this.dialog = dialog;
    }

    public void onClick(View view) {
        if (CommentDialog.access$000(dialog) != null) {
            CommentDialog.access$000(dialog).onSubmitClick(CommentDialog.access$100(dialog).getText().toString());
        }
    }
}
