package com.eldero.android.product.base.jssdk;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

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
   * The three openFileChooser overloads cover the legacy WebView signatures. Only the
   * three-argument one overrides (a hidden public method of WebChromeClient), so it is public.
   */
  protected native void openFileChooser(ValueCallback<Uri> uploadMsg);
  
  protected native void openFileChooser(ValueCallback uploadMsg, String acceptType);
  
  public native void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture);
  
  /**
   * Opens the platform's chooser for the page's file input; its answer comes back through the
   * fragment's onActivityResult.
   */
  @Override
  @TargetApi(21)
  public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
    if (this$0.uploadMessage != null) {
      this$0.uploadMessage.onReceiveValue(null);
    }
    this$0.uploadMessage = filePathCallback;
    try {
      this$0.startActivityForResult(fileChooserParams.createIntent(), CordovaNoTitleFragment.REQUEST_SELECT_FILE);
    } catch (ActivityNotFoundException e) {
      this$0.uploadMessage = null;
      Toast.makeText(this$0.getActivity(), "无法打开文件选择", Toast.LENGTH_SHORT).show();
      return false;
    }
    return true;
  }
}
