/*
 * Forwards WebView download requests to SoftExpoWebviewFindPwdActivity.handleInitViewDownload,
 * passing all five arguments unchanged to the single activity given to create.
 */
package com.eldero.android.product.softexpo.function.webview.activity;

import android.webkit.DownloadListener;

final class SoftExpoWebviewFindPwdActivityDownloadListener implements DownloadListener {
  private final SoftExpoWebviewFindPwdActivity activity;

  private SoftExpoWebviewFindPwdActivityDownloadListener(SoftExpoWebviewFindPwdActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
    // Every argument is passed along, although the activity's handler only uses url.
    activity.handleInitViewDownload(url,userAgent,contentDisposition,mimetype,contentLength);
  }

  public static DownloadListener create(SoftExpoWebviewFindPwdActivity activity) {
    return new SoftExpoWebviewFindPwdActivityDownloadListener(activity);
  }
}
