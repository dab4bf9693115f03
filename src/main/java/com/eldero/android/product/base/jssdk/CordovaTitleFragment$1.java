/*
 * A click listener bound to one CordovaTitleFragment; its onClick is native, so what a click does
 * is not written in Java.
 */
package com.eldero.android.product.base.jssdk;

import android.view.View;

import com.ali.fixHelper;

class CordovaTitleFragment$1
  implements View.OnClickListener
{
  final CordovaTitleFragment this$0;
  
  static
  {
    fixHelper.fixfunc(new int[] { 7039, 1 });
  }
  
  CordovaTitleFragment$1(CordovaTitleFragment fragment)
  {
    this.this$0 = fragment;
  }
  
  @Override
  public native void onClick(View view);
}
