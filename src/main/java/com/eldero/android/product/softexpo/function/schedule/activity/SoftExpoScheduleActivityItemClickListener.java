/*
 * Grid item listener that passes all four click arguments unchanged to
 * SoftExpoScheduleActivity.onWeekGridItemClick, where the position picks both the selected day and
 * the pager page; create returns a new instance per call through obtain.
 */
package com.eldero.android.product.softexpo.function.schedule.activity;

import android.view.View;
import android.widget.AdapterView;

final class SoftExpoScheduleActivityItemClickListener implements AdapterView.OnItemClickListener {
  private final SoftExpoScheduleActivity activity;

  private SoftExpoScheduleActivityItemClickListener(SoftExpoScheduleActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
    activity.onWeekGridItemClick(p0, p1, p2, p3);
  }

  private static AdapterView.OnItemClickListener obtain(SoftExpoScheduleActivity activity) {
    return new SoftExpoScheduleActivityItemClickListener(activity);
  }

  public static AdapterView.OnItemClickListener create(SoftExpoScheduleActivity activity) {
    return obtain(activity);
  }
}
