/*
 * The cancel button of the confirm dialog that BasicWebViewClientEx shows for a non-web link.
 */
package com.eldero.android.product.base.jssdk.intent;

import android.content.DialogInterface;

import com.ali.fixHelper;

class NoTitleWebview$BasicWebViewClientEx$1
  implements DialogInterface.OnClickListener
{
  final NoTitleWebview.BasicWebViewClientEx this$1;

  static {
    fixHelper.fixfunc(new int[]{2913, 1});
  }

  NoTitleWebview$BasicWebViewClientEx$1(NoTitleWebview.BasicWebViewClientEx client)
  {
    this.this$1 = client;
  }

  /**
   * Cancel: the link is not opened.
   */
  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Only closes the dialog. The web view was already told not to load the link, so it stays on
    // its page.
    dialog.dismiss();
  }
}
