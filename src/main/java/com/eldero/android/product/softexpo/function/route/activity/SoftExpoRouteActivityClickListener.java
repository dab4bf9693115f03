/*
 * Click listener that forwards every click to the route activity's onBackClick, which finishes the
 * screen; create returns a new instance per call, built through obtain.
 */
package com.eldero.android.product.softexpo.function.route.activity;

import android.view.View;

final class SoftExpoRouteActivityClickListener implements View.OnClickListener {
  private final SoftExpoRouteActivity activity;

  private SoftExpoRouteActivityClickListener(SoftExpoRouteActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View p0) {
    activity.onBackClick(p0);
  }

  private static View.OnClickListener obtain(SoftExpoRouteActivity activity) {
    return new SoftExpoRouteActivityClickListener(activity);
  }

  public static View.OnClickListener create(SoftExpoRouteActivity activity) {
    return obtain(activity);
  }
}
