/*
 * Click listener that forwards each click, with its view, to
 * SoftExpoScheduleActivity.onInitViewClick, which finishes the screen only for the back button id;
 * create builds a new instance through obtain.
 */
package com.eldero.android.product.softexpo.function.schedule.activity;

import android.view.View;

final class SoftExpoScheduleActivityClickListener implements View.OnClickListener {
  private final SoftExpoScheduleActivity activity;

  private SoftExpoScheduleActivityClickListener(SoftExpoScheduleActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View p0) {
    activity.onInitViewClick(p0);

  }

  private static View.OnClickListener obtain(SoftExpoScheduleActivity activity) {
    return new SoftExpoScheduleActivityClickListener(activity);
  }

  public static View.OnClickListener create(SoftExpoScheduleActivity activity) {
    return obtain(activity);
  }
}
