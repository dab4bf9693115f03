/*
 * Adapts SoftExpoWebviewFindPwdActivity.handleInitViewClick to View.OnClickListener, passing each
 * clicked view straight through to the activity.
 */
package com.eldero.android.product.softexpo.function.webview.activity;

import android.view.View;

final class SoftExpoWebviewFindPwdActivityClickListener implements View.OnClickListener {
  private final SoftExpoWebviewFindPwdActivity activity;

  private SoftExpoWebviewFindPwdActivityClickListener(SoftExpoWebviewFindPwdActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.handleInitViewClick(view);
  }

  /**
   * The constructor is private, so create is the only way to get an instance bound to an activity.
   */
  public static View.OnClickListener create(SoftExpoWebviewFindPwdActivity activity) {
    return new SoftExpoWebviewFindPwdActivityClickListener(activity);
  }
}
