/*
 * A click listener holding one CordovaTitleFragment; its onClick body is native, so the click's
 * effect is not stated in Java.
 */
package com.eldero.android.product.base.jssdk;

import android.view.View;

import com.ali.fixHelper;

class CordovaTitleFragment$3
  implements View.OnClickListener
{
  final CordovaTitleFragment this$0;
  
  static
  {
    fixHelper.fixfunc(new int[] { 7011, 1 });
  }
  
  CordovaTitleFragment$3(CordovaTitleFragment fragment)
  {
    this.this$0 = fragment;
  }
  
  @Override
  public native void onClick(View view);
}
