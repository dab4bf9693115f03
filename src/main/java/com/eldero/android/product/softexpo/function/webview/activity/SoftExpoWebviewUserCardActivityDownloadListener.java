/*
 * Forwards WebView download requests to SoftExpoWebviewUserCardActivity.handleInitViewDownload,
 * passing all five arguments unchanged to the single activity given to create.
 */
package com.eldero.android.product.softexpo.function.webview.activity;

import android.webkit.DownloadListener;

final class SoftExpoWebviewUserCardActivityDownloadListener implements DownloadListener {
  private final SoftExpoWebviewUserCardActivity activity;

  private SoftExpoWebviewUserCardActivityDownloadListener(SoftExpoWebviewUserCardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
    // Every argument is passed along, although the activity's handler only uses url.
    activity.handleInitViewDownload(url,userAgent,contentDisposition,mimetype,contentLength);
  }

  public static DownloadListener create(SoftExpoWebviewUserCardActivity activity) {
    return new SoftExpoWebviewUserCardActivityDownloadListener(activity);
  }
}
