package com.eldero.android.product.base.jssdk;

import com.ali.fixHelper;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

/**
 * A HostnameVerifier tied to one CordovaTitleFragment; verify is native, so the check it applies
 * to a hostname and SSLSession is not given in Java.
 */
class CordovaTitleFragment$5
  implements HostnameVerifier
{
  final CordovaTitleFragment this$0;
  
  static
  {
    fixHelper.fixfunc(new int[] { 6960, 1 });
  }
  
  CordovaTitleFragment$5(CordovaTitleFragment fragment)
  {
    this.this$0 = fragment;
  }
  
  @Override
  public native boolean verify(String hostname, SSLSession session);
}
