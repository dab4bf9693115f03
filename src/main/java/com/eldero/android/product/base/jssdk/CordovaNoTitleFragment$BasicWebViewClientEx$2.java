/*
 * OK button of that same confirmation dialog: it holds the link captured when the dialog was built
 * and, when clicked, asks the system to view it with ACTION_VIEW.
 */
package com.eldero.android.product.base.jssdk;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.ali.fixHelper;

class CordovaNoTitleFragment$BasicWebViewClientEx$2
  implements DialogInterface.OnClickListener
{
  final CordovaNoTitleFragment.BasicWebViewClientEx this$1;
  /**
   * The link as shouldOverrideUrlLoading received it, stored at construction because onClick runs
   * later, when the user taps.
   */
  final String val$url1;
  
  static
  {
    fixHelper.fixfunc(new int[] { 9732, 1 });
  }
  
  CordovaNoTitleFragment$BasicWebViewClientEx$2(CordovaNoTitleFragment.BasicWebViewClientEx client, String url1)
  {
    this.this$1 = client;
    this.val$url1 = url1;
  }
  
  /**
   * OK: the app for the link opens it.
   */
  @Override
  public void onClick(DialogInterface dialog, int which) {
    // The dialog's own context starts the activity; ActivityNotFoundException is caught so a
    // scheme that no installed app claims does not crash the app.
    try {
      ((Dialog) dialog).getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(val$url1)));
    } catch (ActivityNotFoundException e) {
      // No installed app handles this link; nothing is opened.
    }
  }
}
