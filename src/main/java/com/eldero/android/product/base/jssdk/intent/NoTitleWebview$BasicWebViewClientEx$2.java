/*
 * The OK button of the same confirm dialog. It holds the link and asks the system for an app that
 * opens it.
 */
package com.eldero.android.product.base.jssdk.intent;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.ali.fixHelper;

class NoTitleWebview$BasicWebViewClientEx$2
  implements DialogInterface.OnClickListener
{
  final NoTitleWebview.BasicWebViewClientEx this$1;
  final String val$url1;

  static {
    fixHelper.fixfunc(new int[]{2924, 1});
  }

  NoTitleWebview$BasicWebViewClientEx$2(NoTitleWebview.BasicWebViewClientEx client, String url)
  {
    this.this$1 = client;
    this.val$url1 = url;
  }

  /**
   * OK: the app for the link opens it.
   */
  @Override
  public void onClick(DialogInterface dialog, int which) {
    // The dialog's own context starts the activity, because this listener keeps no activity. If no
    // app handles the link, nothing happens.
    try {
      ((Dialog) dialog).getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(val$url1)));
    } catch (ActivityNotFoundException e) {
      // No installed app handles this link; nothing to open.
    }
  }
}
