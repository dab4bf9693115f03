/*
 * Positive-button handler of the same dialog. It carries the link captured when
 * shouldOverrideUrlLoading built the dialog and hands it to whichever app handles ACTION_VIEW for
 * it.
 */
package com.eldero.android.product.base.jssdk.intent;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.ali.fixHelper;

class TitleWebview$BasicWebViewClientEx$2 implements DialogInterface.OnClickListener {
    final TitleWebview.BasicWebViewClientEx this$1;
    final String val$url1;

    static {
        fixHelper.fixfunc(new int[]{9688, 1});
    }

    TitleWebview$BasicWebViewClientEx$2(TitleWebview.BasicWebViewClientEx basicWebViewClientEx, String url) {
        this.this$1 = basicWebViewClientEx;
        this.val$url1 = url;
    }

    /**
   * OK: the app for the link opens it.
   */
  public void onClick(DialogInterface dialog, int which) {
    // The dialog's own context starts the activity, so no activity reference is kept here. A link
    // that no app handles is caught and ignored, and the dialog simply closes.
    try {
      ((Dialog) dialog).getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(val$url1)));
    } catch (ActivityNotFoundException e) {
      // no installed app handles this link
    }
  }
}
