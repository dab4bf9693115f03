package com.eldero.android.product.base.jssdk;

import android.annotation.TargetApi;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.ali.fixHelper;

/**
 * Chrome client that forwards both the legacy single-Uri chooser and the API 21 multi-Uri chooser
 * to the fragment's upload callbacks.
 */
class CordovaNoTitleFragment$1
  extends WebChromeClient
{
  final CordovaNoTitleFragment this$0;
  
  static
  {
    fixHelper.fixfunc(new int[] { 10226, 10227, 10228, 10229 });
  }
  
  CordovaNoTitleFragment$1(CordovaNoTitleFragment fragment)
  {
    this.this$0 = fragment;
  }
  
  /**
   * The three openFileChooser overloads cover the legacy WebView signatures; they are not
   * overrides.
   */
  protected native void openFileChooser(ValueCallback<Uri> uploadMsg);
  
  protected native void openFileChooser(ValueCallback uploadMsg, String acceptType);
  
  protected native void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture);
  
  @Override
  @TargetApi(21)
  public native boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams);
}
