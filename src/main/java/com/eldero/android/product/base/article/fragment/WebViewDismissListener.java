/*
 * A stateless listener for the cancel button of the link confirm dialog; it only dismisses the
 * dialog. One instance is made in the static initializer and shared by every dialog through
 * create().
 */
package com.eldero.android.product.base.article.fragment;

import android.content.DialogInterface;

import com.ali.fixHelper;

final class WebViewDismissListener implements DialogInterface.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{3811, 1});
        initInstance();
    }

    /**
     * No initializer here, so the value set by the static block above is not overwritten.
     */
    private static WebViewDismissListener instance;

    private WebViewDismissListener() {
        // Empty private constructor
    }

    static void initInstance() {
        WebViewDismissListener.instance = new WebViewDismissListener();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static DialogInterface.OnClickListener create() {
        return WebViewDismissListener.instance;
    }
}
