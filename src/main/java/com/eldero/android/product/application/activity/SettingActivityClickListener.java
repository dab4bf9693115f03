/*
 * Forwards clicks on the settings screen's back button to SettingActivity through access$lambda$8,
 * which closes the screen. Each create call returns a new listener with a strong reference to the
 * activity.
 */
package com.eldero.android.product.application.activity;

import android.view.View;

import com.ali.fixHelper;


final class SettingActivityClickListener implements View.OnClickListener {
  private final SettingActivity activity;

  // native method bindings
  static {
    fixHelper.fixfunc(new int[]{12230, 1});
  }

  private SettingActivityClickListener(SettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    SettingActivity.access$lambda$8(activity, view);
  }

  private static View.OnClickListener newInstance(SettingActivity activity) {
    return new SettingActivityClickListener(activity);
  }

  public static View.OnClickListener create(SettingActivity activity) {
    return new SettingActivityClickListener(activity);
  }
}
