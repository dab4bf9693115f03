/*
 * The cancel-button listener of the font dialog. Each create() call makes a new instance tied to
 * one fragment, and a click goes through ArticleFragment.onFontNegative to the fragment's private
 * handler, which drops the pending choice.
 */
package com.eldero.android.product.base.article.fragment;

import android.content.DialogInterface;

import com.ali.fixHelper;

final class ArticleFragmentNegativeListener implements DialogInterface.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{1970, 1});
    }

    private final ArticleFragment fragment;

    private ArticleFragmentNegativeListener(ArticleFragment fragment) {
        this.fragment = fragment;
    }

    private static DialogInterface.OnClickListener obtain(ArticleFragment fragment) {
        return new ArticleFragmentNegativeListener(fragment);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ArticleFragment.onFontNegative(fragment, dialog, which);
    }

    public static DialogInterface.OnClickListener create(ArticleFragment fragment) {
        return new ArticleFragmentNegativeListener(fragment);
    }
}
