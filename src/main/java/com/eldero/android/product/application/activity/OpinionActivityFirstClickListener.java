/*
 * Forwards clicks on the feedback screen's back button to OpinionActivity through access$lambda$3,
 * which closes the screen. Each create call makes a new listener that holds a strong reference to
 * the activity.
 */
package com.eldero.android.product.application.activity;

import android.view.View;

import com.ali.fixHelper;


final class OpinionActivityFirstClickListener implements View.OnClickListener {
  private final OpinionActivity activity;

  // native method bindings
  static {
    fixHelper.fixfunc(new int[]{8472, 1});
  }

  private OpinionActivityFirstClickListener(OpinionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    OpinionActivity.access$lambda$3(activity, view);
  }

  private static View.OnClickListener newInstance(OpinionActivity activity) {
    return new OpinionActivityFirstClickListener(activity);
  }

  public static View.OnClickListener create(OpinionActivity activity) {
    return new OpinionActivityFirstClickListener(activity);
  }
}
