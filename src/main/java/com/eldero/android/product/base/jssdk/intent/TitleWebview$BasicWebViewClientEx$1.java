/*
 * Negative-button handler of the dialog that asks before a link leaves the web view.
 * shouldOverrideUrlLoading has already returned true, so dismissing leaves the current page as it
 * was.
 */
package com.eldero.android.product.base.jssdk.intent;

import android.content.DialogInterface;

import com.ali.fixHelper;

class TitleWebview$BasicWebViewClientEx$1 implements DialogInterface.OnClickListener {
    final TitleWebview.BasicWebViewClientEx this$1;

    static {
        fixHelper.fixfunc(new int[]{9764, 1});
    }

    TitleWebview$BasicWebViewClientEx$1(TitleWebview.BasicWebViewClientEx basicWebViewClientEx) {
        this.this$1 = basicWebViewClientEx;
    }

    /**
   * Cancel: the link is not opened.
   */
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
