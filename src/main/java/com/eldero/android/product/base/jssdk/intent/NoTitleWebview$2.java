/*
 * A host-name verifier tied to one NoTitleWebview screen. The native verify decides whether each
 * TLS session is accepted.
 */
package com.eldero.android.product.base.jssdk.intent;

import com.ali.fixHelper;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

class NoTitleWebview$2
  implements HostnameVerifier
{
  final NoTitleWebview this$0;

  static {
    fixHelper.fixfunc(new int[]{7821, 1});
  }

  NoTitleWebview$2(NoTitleWebview activity)
  {
    this.this$0 = activity;
  }

  @Override
  public native boolean verify(String hostname, SSLSession session);
}
