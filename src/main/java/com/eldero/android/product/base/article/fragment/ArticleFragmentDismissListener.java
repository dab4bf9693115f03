/*
 * A stateless dialog-button listener that only dismisses its dialog. The static initializer makes
 * one shared instance, and create() hands out that same instance every time.
 */
package com.eldero.android.product.base.article.fragment;

import android.content.DialogInterface;

import com.ali.fixHelper;

final class ArticleFragmentDismissListener implements DialogInterface.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{2046, 1});
        initInstance();
    }

    /**
     * Declared without an initializer, so the instance set by the earlier static block stays;
     * adding "= null" would wipe it, because static initializers run in text order.
     */
    private static ArticleFragmentDismissListener instance;

    private ArticleFragmentDismissListener() {
        // Empty private constructor for singleton
    }

    static void initInstance() {
        ArticleFragmentDismissListener.instance = new ArticleFragmentDismissListener();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static DialogInterface.OnClickListener create() {
        return ArticleFragmentDismissListener.instance;
    }
}
