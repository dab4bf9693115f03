/*
 * WebChromeClient for a CordovaTitleFragment that carries the file-chooser entry points: three
 * legacy openFileChooser forms, plus onShowFileChooser for API 21 and later. All four bodies are
 * native. The fragment exposes REQUEST_SELECT_FILE, the public uploadMessage and access$202 as the
 * fields that a file choice is delivered through.
 */
package com.eldero.android.product.base.jssdk;

import android.annotation.TargetApi;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.ali.fixHelper;

class CordovaTitleFragment$4
  extends WebChromeClient
{
  final CordovaTitleFragment this$0;
  
  static
  {
    fixHelper.fixfunc(new int[] { 6977, 6978, 6979, 6980 });
  }
  
  CordovaTitleFragment$4(CordovaTitleFragment fragment)
  {
    this.this$0 = fragment;
  }
  
  /**
   * Legacy openFileChooser overloads. The three-argument one overrides a hidden public method of
   * WebChromeClient, so it is public.
   */
  protected native void openFileChooser(ValueCallback<Uri> uploadMsg);
  
  protected native void openFileChooser(ValueCallback uploadMsg, String acceptType);
  
  public native void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture);
  
  @Override
  @TargetApi(21)
  public native boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams);
}
