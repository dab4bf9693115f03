/*
 * Click listener that hands each click to SoftExpoUserScheduleActivity.onInitViewClick, which
 * closes the screen when the view is the back button; create returns a fresh instance per call,
 * built by obtain.
 */
package com.eldero.android.product.softexpo.function.schedule.activity;

import android.view.View;

final class SoftExpoUserScheduleActivityClickListener implements View.OnClickListener {
  private final SoftExpoUserScheduleActivity activity;

  private SoftExpoUserScheduleActivityClickListener(SoftExpoUserScheduleActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View p0) {
    activity.onInitViewClick(p0);

  }

  private static View.OnClickListener obtain(SoftExpoUserScheduleActivity activity) {
    return new SoftExpoUserScheduleActivityClickListener(activity);
  }

  public static View.OnClickListener create(SoftExpoUserScheduleActivity activity) {
    return obtain(activity);
  }
}
