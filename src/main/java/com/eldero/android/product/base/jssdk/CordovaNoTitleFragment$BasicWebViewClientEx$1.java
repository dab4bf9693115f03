/*
 * Cancel button of the dialog that BasicWebViewClientEx.shouldOverrideUrlLoading shows before a
 * non-web link is handed to another app; pressing it only closes the dialog.
 */
package com.eldero.android.product.base.jssdk;

import android.content.DialogInterface;

import com.ali.fixHelper;

class CordovaNoTitleFragment$BasicWebViewClientEx$1
  implements DialogInterface.OnClickListener
{
  final CordovaNoTitleFragment.BasicWebViewClientEx this$1;
  
  static
  {
    fixHelper.fixfunc(new int[] { 9748, 1 });
  }
  
  CordovaNoTitleFragment$BasicWebViewClientEx$1(CordovaNoTitleFragment.BasicWebViewClientEx client)
  {
    this.this$1 = client;
  }
  
  /**
   * Cancel: the link is not opened.
   */
  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
