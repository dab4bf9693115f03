/*
 * A HostnameVerifier bound to one CordovaNoTitleFragment; verify is a native method, so how it
 * judges a hostname and its SSLSession is not written in Java.
 */
package com.eldero.android.product.base.jssdk;

import com.ali.fixHelper;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

class CordovaNoTitleFragment$2
  implements HostnameVerifier
{
  final CordovaNoTitleFragment this$0;
  
  static
  {
    fixHelper.fixfunc(new int[] { 10155, 1 });
  }
  
  CordovaNoTitleFragment$2(CordovaNoTitleFragment fragment)
  {
    this.this$0 = fragment;
  }
  
  @Override
  public native boolean verify(String hostname, SSLSession session);
}
