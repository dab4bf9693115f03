/*
 * A dialog click listener held by a CordovaTitleFragment.BasicWebViewClientEx; onClick is native,
 * so what pressing the button does is not stated in Java.
 */
package com.eldero.android.product.base.jssdk;

import android.content.DialogInterface;

import com.ali.fixHelper;

class CordovaTitleFragment$BasicWebViewClientEx$1
  implements DialogInterface.OnClickListener
{
  final CordovaTitleFragment.BasicWebViewClientEx this$1;
  
  static
  {
    fixHelper.fixfunc(new int[] { 5958, 1 });
  }
  
  CordovaTitleFragment$BasicWebViewClientEx$1(CordovaTitleFragment.BasicWebViewClientEx client)
  {
    this.this$1 = client;
  }
  
  @Override
  public native void onClick(DialogInterface dialog, int which);
}
