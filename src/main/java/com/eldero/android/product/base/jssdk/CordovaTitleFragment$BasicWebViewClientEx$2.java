/*
 * A dialog click listener for CordovaTitleFragment.BasicWebViewClientEx that keeps a URL string
 * given at construction; its onClick is native.
 */
package com.eldero.android.product.base.jssdk;

import android.content.DialogInterface;

import com.ali.fixHelper;

class CordovaTitleFragment$BasicWebViewClientEx$2
  implements DialogInterface.OnClickListener
{
  final CordovaTitleFragment.BasicWebViewClientEx this$1;
  /**
   * Set when the listener is built, so the value is fixed before any click.
   */
  final String val$url1;
  
  static
  {
    fixHelper.fixfunc(new int[] { 5893, 1 });
  }
  
  CordovaTitleFragment$BasicWebViewClientEx$2(CordovaTitleFragment.BasicWebViewClientEx client, String url1)
  {
    this.this$1 = client;
    this.val$url1 = url1;
  }
  
  @Override
  public native void onClick(DialogInterface dialog, int which);
}
