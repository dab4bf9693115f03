/*
 * Forwards clicks on rl_right_btn03 to OpinionActivity through access$lambda$4, which runs
 * submitClick to check and send the typed opinion. Each create call makes a new listener that
 * holds the activity.
 */
package com.eldero.android.product.application.activity;

import android.view.View;

import com.ali.fixHelper;


final class OpinionActivitySecondClickListener implements View.OnClickListener {
  private final OpinionActivity activity;

  // native method bindings
  static {
    fixHelper.fixfunc(new int[]{8483, 1});
  }

  private OpinionActivitySecondClickListener(OpinionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    OpinionActivity.access$lambda$4(activity, view);
  }

  private static View.OnClickListener newInstance(OpinionActivity activity) {
    return new OpinionActivitySecondClickListener(activity);
  }

  public static View.OnClickListener create(OpinionActivity activity) {
    return new OpinionActivitySecondClickListener(activity);
  }
}
