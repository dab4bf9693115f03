package com.eldero.android.product.base.jssdk.intent;

import android.annotation.TargetApi;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.ali.fixHelper;

/**
 * Chrome client that routes page file inputs to a native chooser.
 */
class NoTitleWebview$1 extends WebChromeClient
{
  final NoTitleWebview this$0;

  static {
    fixHelper.fixfunc(new int[]{7855, 7856, 7857, 7858});
  }

  NoTitleWebview$1(NoTitleWebview activity)
  {
    super();
    this.this$0 = activity;
  }

  /**
   * Older WebViews call these overloads by name, so their signatures must not change. The
   * three-argument one overrides a hidden public method of WebChromeClient, so it is public.
   */
  protected native void openFileChooser(ValueCallback<Uri> valueCallback);

  public native void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture);

  @Override
  @TargetApi(21)
  public native boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                          WebChromeClient.FileChooserParams fileChooserParams);

    protected native void openFileChooser(ValueCallback uploadMsg, String acceptType);
}
