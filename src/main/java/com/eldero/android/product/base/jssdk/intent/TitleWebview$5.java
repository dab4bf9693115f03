/*
 * HostnameVerifier bound to a TitleWebview. Its verify method decides whether a connection to the
 * host name may use the given SSL session, and it is declared native.
 */
package com.eldero.android.product.base.jssdk.intent;

import com.ali.fixHelper;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

class TitleWebview$5 implements HostnameVerifier {
    final TitleWebview this$0;

    static {
        fixHelper.fixfunc(new int[]{10905, 1});
    }

    TitleWebview$5(TitleWebview titleWebview) {
        this.this$0 = titleWebview;
    }

    public native boolean verify(String hostname, SSLSession session);
}
